/*
 * Builds a modal dialog in which the user ticks probes, given as parallel lists of aliases and
 * display names, up to a set limit, and can also pick a time interval, a summary flag and instant
 * or medium values. newInstance packs every option into the arguments bundle. onCreateDialog reads
 * that bundle back: it inflates the layout, wires the radio listeners, binds the views and creates
 * one checkbox per alias, then builds the AlertDialog. The alias list fixes the order of the
 * probes, while the alias-to-checkbox map holds their checked state, and every selection method
 * reads both. The buttons report back through Callback to the hosting activity or, if it does not
 * implement it, to the target fragment.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx

import java.util.Hashtable
import java.util.LinkedList

class HistProbesSelectionDialogFragment : DialogFragment() {
    //region Help Classes/Interfaces
    interface Callback {
        /**
         * Receives the dialog's tag, the checked aliases in the order of the alias list, and true
         * when the medium-value radio button was chosen.
         */
        fun onHistProbesDialogPositiveClicked(tag: String, selectedAlias: List<String>, isMediumValue: Boolean)
        fun onDialogNegativeButtonClicked(tag: String)
    }

    /**
     * Enum names, not ordinals, are the bundle keys, so renaming a constant changes the key
     * written by newInstance and read by the dialog.
     */
    enum class IntentKey {
        TITLE,
        MESSAGE,
        RES_ID_ICON,
        POSITIVE_BUTTON,
        NEGATIVE_BUTTON,
        SHOW_TIME_INTERVAL,
        SHOW_SUMMARY,
        SHOW_VALUE_TYPES,
        MAX_SELECTED,
        PROBES_ALIAS,
        PROBES_NAMES
    }
    //endregion

    //region Fragment Instance Creator
    companion object {
        /**
         * Empty strings and a transparent icon are left out of the bundle, so the readers below
         * fall back to "" or 0 and skip that part of the dialog. The positive button text is
         * always stored, but an empty text still results in no positive button.
         */
        fun newInstance(title: String = "",
                        message: String = "",
                        icon: Int = R.color.transparent,
                        positiveButtonText: String,
                        negativeButtonText: String = "",
                        showTimeInterval: Boolean = false,
                        showSummary: Boolean = false,
                        showValueTypes: Boolean = false,
                        maxSelected: Int = 4,
                        probesAlias: ArrayList<String>,
                        probesNames: ArrayList<String>): HistProbesSelectionDialogFragment {
            val frag = HistProbesSelectionDialogFragment()
            val arguments = Bundle()
            if (title.isNotEmpty()){
                arguments.putString(IntentKey.TITLE.name, title)
            }
            if (message.isNotEmpty()){
                arguments.putString(IntentKey.MESSAGE.name, message)
            }
            if (icon != R.color.transparent) {
                arguments.putInt(IntentKey.RES_ID_ICON.name, icon)
            }
            arguments.putString(IntentKey.POSITIVE_BUTTON.name, positiveButtonText)
            if (negativeButtonText.isNotEmpty()){
                arguments.putString(IntentKey.NEGATIVE_BUTTON.name, negativeButtonText)
            }
            arguments.putBoolean(IntentKey.SHOW_TIME_INTERVAL.name, showTimeInterval)
            arguments.putBoolean(IntentKey.SHOW_SUMMARY.name, showSummary)
            arguments.putBoolean(IntentKey.SHOW_VALUE_TYPES.name, showValueTypes)
            arguments.putInt(IntentKey.MAX_SELECTED.name, maxSelected)
            arguments.putStringArrayList(IntentKey.PROBES_ALIAS.name, probesAlias)
            arguments.putStringArrayList(IntentKey.PROBES_NAMES.name, probesNames)
            frag.arguments = arguments
            return frag
        }
    }
    //endregion

    //region Properties
    private lateinit var glProbes: GridLayout
    /**
     * The lateinit views are bound in configCustomDialogBuilder; showTimeInterval, setProbes and
     * setSelectedMax touch them, so calling those before onCreateDialog throws.
     */
    private lateinit var tvProbesTitle: TextView
    private lateinit var llInterval: LinearLayout
    private lateinit var llSummary: LinearLayout
    private lateinit var llValue: LinearLayout
    private lateinit var rgInterval: RadioGroup
    private lateinit var rgSummary: RadioGroup
    private lateinit var rgValue: RadioGroup

    /**
     * Minutes chosen in the interval group; 5 is the first radio option.
     */
    private var timeValue = 5
    private var summarySelected = false
    /**
     * False means instant values and true means medium values; this flag goes to the positive
     * callback.
     */
    private var mediumValue = false
    private var aliasList: List<String> = emptyList()
    /**
     * Keyed by alias, so a duplicate alias keeps only its last checkbox here, and only that box is
     * counted and reported.
     */
    private val aliasMap = Hashtable<String, CheckBox>()
    /**
     * Limit on checked probes; zero or less turns the limit off.
     */
    private var selectedMax = 4
    //endregion

    //region Inherit Functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves all content to the AlertDialog built in onCreateDialog.
        return null
    }

    /**
     * The order matters: the view must exist before listeners are attached and views are bound,
     * and setView comes last with the fully configured layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = createBasicDialogBuilder()
        val myView = initCustomView()
        initListeners(myView)
        configCustomDialogBuilder(myView, builder)
        builder.setView(myView)
        return builder.create()
    }
    //endregion

    //region Private Functions
    private fun initCustomView(): View {
        // Requires an attached activity; the !! throws if the fragment is detached.
        val inflater = activity!!.layoutInflater
        val myView: View =  inflater.inflate(R.layout.reportparams_dialog, null)
        return myView
    }

    private fun initListeners(rootView: View) {
        val rbId = intArrayOf(R.id.rb5min, R.id.rb10min, R.id.rb15min)
        val rbValue = intArrayOf(5, 10, 15)
        // Each listener captures its own i, so for example checking R.id.rb10min sets timeValue to
        // 10.
        for (i in 0..2) {
            val myListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isChecked) timeValue = rbValue[i]
            }
            val tempView = rootView.findViewById<RadioButton>(rbId[i])
            // The safe call skips a missing interval button, while the summary and value buttons
            // below are required and throw if absent.
            tempView?.setOnCheckedChangeListener(myListener)
        }
        var myListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isChecked) summarySelected = true
        }
        var tempView = rootView.findViewById<RadioButton>(R.id.rbSummaryYes)
        tempView.setOnCheckedChangeListener(myListener)

        myListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isChecked) summarySelected = false
        }
        tempView = rootView.findViewById(R.id.rbSummaryNo)
        tempView.setOnCheckedChangeListener(myListener)

        myListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isChecked) mediumValue = false
        }
        tempView = rootView.findViewById(R.id.rbValueInstant)
        tempView.setOnCheckedChangeListener(myListener)

        myListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isChecked) mediumValue = true
        }
        tempView = rootView.findViewById(R.id.rbValueMedium)
        tempView.setOnCheckedChangeListener(myListener)
    }

    private fun createBasicDialogBuilder(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity!!)
        val title = arguments?.getString(IntentKey.TITLE.name) ?: ""
        if (title != "") {
            builder.setTitle(title)
        }
        val message = arguments?.getString(IntentKey.MESSAGE.name) ?: ""
        if (message != "") {
            builder.setMessage(message)
        }
        // getInt returns 0 for a missing key, so an absent icon ends up as 0 and sets no icon.
        val resIdIcon = arguments?.getInt(IntentKey.RES_ID_ICON.name) ?: 0
        if (resIdIcon != 0) {
            builder.setIcon(resIdIcon)
        }
        return builder
    }

    private fun configCustomDialogBuilder(rootView: View, builder: AlertDialog.Builder) {
        // Grid for probe options
        glProbes = rootView.findViewById(R.id.glProbes)
        // Params Layouts
        llInterval = rootView.findViewById(R.id.llInterval)
        llSummary = rootView.findViewById(R.id.llSummary)
        llValue = rootView.findViewById(R.id.llValue)
        rgInterval = rootView.findViewById(R.id.rgInterval)
        rgSummary = rootView.findViewById(R.id.rgSummary)
        rgValue = rootView.findViewById(R.id.rgValue)
        // Params TextView
        tvProbesTitle = rootView.findViewById(R.id.tvProbesTitle)
        // Show Param Layouts
        showTimeInterval(arguments?.getBoolean(IntentKey.SHOW_TIME_INTERVAL.name) ?: false)
        showSummary(arguments?.getBoolean(IntentKey.SHOW_SUMMARY.name) ?: false)
        showValueTypes(arguments?.getBoolean(IntentKey.SHOW_VALUE_TYPES.name) ?: false)
        // Set Probes
        selectedMax = arguments?.getInt(IntentKey.MAX_SELECTED.name) ?: 4
        val aLst = arguments?.getStringArrayList(IntentKey.PROBES_ALIAS.name)
        val pLst = arguments?.getStringArrayList(IntentKey.PROBES_NAMES.name)
        // setProbes calls setSelectedMax, which writes tvProbesTitle, so that view must be bound
        // first.
        if (aLst != null && pLst != null) {
            setProbes(aLst, pLst)
        }

        // Target
        val target = if (activity is HistProbesSelectionDialogFragment.Callback) {
            activity as HistProbesSelectionDialogFragment.Callback
        } else {
            targetFragment as HistProbesSelectionDialogFragment.Callback
        }

        // Positive Button
        val positiveButtonText = arguments?.getString(IntentKey.POSITIVE_BUTTON.name) ?: ""
        if (positiveButtonText != "") {
            builder.setPositiveButton(positiveButtonText) { dialogInterface, i ->
                target.onHistProbesDialogPositiveClicked(this.tag ?: "", getSelectedAlias(), mediumValue)
                dialogInterface?.dismiss()
            }
        }

        // Negative Button
        val negativeButtonText = arguments?.getString(IntentKey.NEGATIVE_BUTTON.name) ?: ""
        if (negativeButtonText != "") {
            builder.setNegativeButton(negativeButtonText) { dialogInterface, i ->
                target.onDialogNegativeButtonClicked(this.tag ?: "")
                dialogInterface?.dismiss()
            }
        }
    }

    @Synchronized
    fun setProbes(aliasList: List<String>, aliasNames: List<String>) {
        // Index i of aliasNames labels alias i, so aliasNames must be at least as long as
        // aliasList or the lookup throws.
        this.aliasList = aliasList
        aliasMap.clear()
        val spSize = context!!.dpiToPx(2)
        for ((indx, alias) in aliasList.withIndex()) {
            val cb = makeProbe(aliasNames[indx], alias)
            val param = GridLayout.LayoutParams()
            param.setMargins(spSize, spSize, spSize, spSize)
            // Existing grid children are not removed here; only the map is cleared.
            glProbes.addView(cb, param)
            aliasMap[alias] = cb
        }
        // Reapplies the limit so that only the first selectedMax aliases start checked.
        setSelectedMax(selectedMax)
    }

    @Synchronized
    fun setProbes(sondasMap: Map<String, String>) {
        val alLst = LinkedList<String>()
        aliasMap.clear()
        val spSize = context!!.dpiToPx(2)
        for (alias in sondasMap.keys) {
            val name = alias + " - " + sondasMap[alias]
            alLst.add(alias)
            val cb = makeProbe(name, alias)
            val param = GridLayout.LayoutParams()
            param.setMargins(spSize, spSize, spSize, spSize)
            glProbes.addView(cb, param)
            aliasMap[alias] = cb
        }
        aliasList = alLst
    }

    fun showTimeInterval(show: Boolean) {
        llInterval.visibility = if (show) View.VISIBLE else View.GONE
        rgInterval.visibility = if (show) View.VISIBLE else View.GONE
    }
    fun showSummary(show: Boolean) {
        llSummary.visibility = if (show) View.VISIBLE else View.GONE
        rgSummary.visibility = if (show) View.VISIBLE else View.GONE
    }
    fun showValueTypes(show: Boolean) {
        llValue.visibility = if (show) View.VISIBLE else View.GONE
        rgValue.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setSelectedMax(selectedMax: Int) {
        this.selectedMax = selectedMax
        // For example, 3 shows "Selecciona Sondas (Máximo 3)" and 0 shows "Sondas".
        tvProbesTitle.text = if (selectedMax > 0) "Selecciona Sondas (Máximo $selectedMax)" else "Sondas"
        if (selectedMax > 0) {
            for (cb in aliasMap.values) {
                cb.isChecked = false
            }
            var cont = 0
            // Trace with limit 2 and aliases a, b, c, d: a and b are checked and cont reaches 2.
            // Checking c fires makeProbe's listener, which counts 3 > 2 and unchecks c. cont then
            // becomes 3, so the loop stops and only a and b stay checked.
            for (alias in aliasList) {
                if (aliasMap.containsKey(alias)) {
                    aliasMap[alias]!!.isChecked = true
                    cont++
                    if (cont > selectedMax) {
                        break
                    }
                }
            }
        } else {
            // With no limit, every probe starts selected.
            for (cb in aliasMap.values) {
                cb.isChecked = true
            }
        }
    }

    /**
     * Results follow aliasList order, not the order in which boxes were ticked; aliases without a
     * checkbox are skipped.
     */
    private fun getSelectedAlias(): List<String> {
        val outList = LinkedList<String>()
        for (alias in aliasList) {
            if (aliasMap.containsKey(alias) && aliasMap[alias]!!.isChecked) {
                outList.add(alias)
            }
        }
        return outList
    }

    private fun makeProbe(name: String, alias: String): CheckBox {
        // Gives 20dp of horizontal and 10dp of vertical padding around the label.
        val spSize = context!!.dpiToPx(20)
        val spHeight = context!!.dpiToPx(10)
        val cb = CheckBox(context)
        // Hides the native check mark, so radiobutton_style1 shows the checked state as a
        // background.
        cb.setButtonDrawable(R.color.transparent)
        cb.setBackgroundResource(R.drawable.radiobutton_style1)
        cb.text = name
        cb.tag = alias
        cb.textAlignment = View.TEXT_ALIGNMENT_CENTER
        cb.setPadding(spSize, spHeight, spSize, spHeight)
        // The box is checked before the listener is attached, so this initial check is not tested
        // against the limit.
        cb.isChecked = true
        // A check that pushes the count over selectedMax is undone at once. The undo fires this
        // listener again with isChecked false, which does nothing.
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (selectedMax > 0 && isChecked &&
                    getNumSelected() > selectedMax) {
                buttonView.isChecked = false
            }
        }
        return cb
    }

    /**
     * Counts only boxes whose alias is in both aliasList and aliasMap, the same rule
     * getSelectedAlias uses.
     */
    private fun getNumSelected(): Int {
        var cont = 0
        for (alias in aliasList) {
            if (aliasMap.containsKey(alias) && aliasMap[alias]!!.isChecked) {
                cont++
            }
        }
        return cont
    }
    //endregion
}
