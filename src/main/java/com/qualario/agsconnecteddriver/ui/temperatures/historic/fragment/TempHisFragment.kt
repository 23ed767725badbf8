/*
 * Shows historical temperature charts for a chosen date range and set of probes, split over two
 * ViewPager pages. The user picks a start or end date and then a time, through a date dialog
 * followed by a time dialog. Choosing probes in a selection dialog asks TempHisViewModel for data.
 * The view model answers through three LiveData events that clear the chart list, relabel up to
 * four header fields and append one TempChartComponent per data set. The host activity must
 * implement OnFragmentInteractionListener; it is told each finished date and each page change, and
 * can switch pages through setPageSelected. onCreateView must run before onActivityCreated,
 * because the binding it creates is used there.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.FragmentTempHisBinding
import com.qualario.agsconnecteddriver.model.Event
import com.qualario.agsconnecteddriver.ui.common.DatePickerDialogFragment
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.common.SpeedyLinearLayoutManager
import com.qualario.agsconnecteddriver.ui.common.TimePickerDialogFragment
import com.qualario.agsconnecteddriver.ui.temperatures.component.ITempChartData
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempChartComponent
import com.qualario.agsconnecteddriver.ui.temperatures.historic.HistProbesSelectionDialogFragment
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx
import com.qualario.agsconnecteddriver.utils.extension.isLarge

import java.util.Calendar
import java.util.Date

class TempHisFragment : Fragment(), DatePickerDialogFragment.Callback, TimePickerDialogFragment.Callback,
    HistProbesSelectionDialogFragment.Callback {

    /**
     * Set in onAttach and cleared in onDetach, so calls through it are skipped while the fragment
     * is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var binding: FragmentTempHisBinding

    private lateinit var viewModel: TempHisViewModel

    /**
     * Holds the same charts that were added to llChartsList, in the same order; removeChartsViews
     * empties both together.
     */
    private val tempCharts = ArrayList<TempChartComponent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_his, container, false)

        binding.rvTempHis.itemAnimator = SlideInUpItemAnimator()
        // The context!! assumes the fragment is attached, which holds while onCreateView runs.
        binding.rvTempHis.layoutManager = SpeedyLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // Lets the layout's data-binding expressions observe LiveData under this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the view model is kept across configuration changes but is
        // not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(TempHisViewModel::class.java)

        // Acts only when getContentIfNotHandled returns a non-null list of aliases.
        viewModel.updateHeader.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                updateHeader(it)
            }
        })

        // A false or null result is ignored; only true clears the charts.
        viewModel.removeChartViews.observe(this, Observer { event ->
            if (event?.getContentIfNotHandled() == true)
                removeChartsViews()
        })

        // Detecta cuando se recibe un dato para agregar la correspondiente grafica.
        viewModel.addTempChart.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                addTempChart(it)
            }
        })

        // Sends the view model's current dates to the host at once, so the host shows them before
        // any dialog has been used.
        listener?.onTempHisStartDateSet(viewModel.startDate)
        listener?.onTempHisEndDateSet(viewModel.endDate)

        // Assigned after the observers are registered; the layout reads its values from this
        // property.
        binding.viewModel = viewModel

        afterViews()
    }

    /**
     * Needs the view from onCreateView, so it runs only after the binding has been inflated.
     */
    private fun afterViews() {
        //get views
        val viewPager = view!!.findViewById<ViewPager>(R.id.pager)
        // Exactly two pages; the adapter receives both page layouts already present in the
        // inflated view.
        val views = arrayOfNulls<View>(2)
        views[0] = view!!.findViewById<View>(R.id.llPage0) as LinearLayout
        views[1] = view!!.findViewById<View>(R.id.llPage1) as LinearLayout

        //ViewPagerのアダプターをセット
        viewPager.adapter = ViewPageAdapter(views)

        //リスナーのセット
        view!!.findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Forwards the page index to the host; a call to setPageSelected that changes the page
            // also lands here and is reported back to the host.
            override fun onPageSelected(position: Int) {
                listener?.onTempHisPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The support Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an
     * activity, so this same check can run twice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Fails at attach time instead of leaving the listener null.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is OnFragmentInteractionListener) {
            listener = activity
        } else {
            throw RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null

        try {
            // Sets the base Fragment's private mChildFragmentManager field to null by reflection.
            // If that field is missing or cannot be accessed, the error is rethrown as a
            // RuntimeException and detaching crashes.
            val childFragmentManager = Fragment::class.java.getDeclaredField("mChildFragmentManager")
            childFragmentManager.isAccessible = true
            childFragmentManager.set(this, null)

        } catch (e: NoSuchFieldException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }

    }

    /**
     * Starts a two-step edit: the date dialog first, then onDialogDateSet opens the time dialog.
     */
    fun showStartDatePicker() {
        showDatePickerDialog(START_DATE, viewModel.startDate)
    }

    fun showEndDatePicker() {
        showDatePickerDialog(END_DATE, viewModel.endDate)
    }

    fun reloadRequested() {

        // The dialog gets both aliases and names so it can list the probes to choose from.
        val alias = viewModel.getProbesAlias()

        val dialog = HistProbesSelectionDialogFragment.newInstance(
                                positiveButtonText = "Aceptar",
                                negativeButtonText = "Cancelar",
                                probesAlias = alias,
                                probesNames = viewModel.getProbesNames())
        // Makes the dialog deliver its callbacks to this fragment's Callback implementation;
        // request code 0 is not read anywhere.
        dialog.setTargetFragment(this, 0)
        // The tag is matched again in onHistProbesDialogPositiveClicked.
        dialog.show(fragmentManager, PROBE_SELECTOR)
    }

    private fun showDatePickerDialog(tag: String, date: Date) {

        // Create instance calendar
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Use the given date as the default date in the picker
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, so a date of 15 March gives year, 2, 15.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        // Create a new instance of DatePickerDialog
        val datePickerDialog = DatePickerDialogFragment.newInstance(year, month, day)

        // Create dialog and set target fragment for receive events
        datePickerDialog.setTargetFragment(this, 0)

        // The tag comes back in onDialogDateSet and tells which date was edited.
        datePickerDialog.show(fragmentManager, tag)
    }

    private fun showTimePickerDialog(tag: String, date: Date) {

        // Create instance calendar
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Use the given time as the default time in the picker
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialogFragment.newInstance(hour, minute)

        // Create dialog and set target fragment for receive events
        timePickerDialog.setTargetFragment(this, 0)

        timePickerDialog.show(fragmentManager, tag)
    }

    /**
     * The tagged date dialog starts this flow: the date step then opens this time dialog for the
     * same tag.
     */
    fun setPageSelected(position: Int) {
        val viewPager = view!!.findViewById<ViewPager>(R.id.pager)
        viewPager?.currentItem = position
    }

    private fun removeChartsViews() {

        // Removing the views and clearing tempCharts together keeps the list and the layout in
        // step before new charts are added.
        val linearLayout = view!!.findViewById<LinearLayout>(R.id.llChartsList)
        linearLayout.removeAllViews()

        tempCharts.clear()
    }

    private fun updateHeader(listaAlias: List<String>) {

        // Exactly four header fields, filled in order from the alias list.
        val tvHeaders = listOf(view!!.findViewById<TextView>(R.id.tvHeaderValue1),
                view!!.findViewById(R.id.tvHeaderValue2),
                view!!.findViewById(R.id.tvHeaderValue3),
                view!!.findViewById(R.id.tvHeaderValue4))

        for (i in tvHeaders.indices) {

            // Aliases starting with "R" are shown as they are, and all others get a "T" prefix.
            // For example ["1", "R2"] gives "T1", "R2", "", "". Unused fields are blanked so old
            // labels do not stay on screen.
            if (i < listaAlias.size) {
                val prefijo = if (listaAlias[i].startsWith("R")) "" else "T"
                tvHeaders[i].text = prefijo + listaAlias[i]
            } else
                tvHeaders[i].text = ""

        }
    }

    private fun addTempChart(tempData: List<ITempChartData>) {

        // When the fragment has no activity the data is dropped and no chart is added.
        val context = activity

        if (context != null) {
            val chart = TempChartComponent(context)

            val heightPx: Int

            // Charts are 400dp tall on screens that are not large and 500dp on large ones,
            // converted to pixels.
            if (!context.isLarge())
                heightPx = context.dpiToPx(400)
            else
                heightPx = context.dpiToPx(500)

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPx)

            // 8dp on the left, top and right, with a 24dp bottom margin that spaces out the
            // stacked charts.
            params.setMargins(context.dpiToPx(8),
                    context.dpiToPx(8),
                    context.dpiToPx(8),
                    context.dpiToPx(24))

            chart.layoutParams = params

            chart.setData(tempData)

            val linearLayout = view!!.findViewById<LinearLayout>(R.id.llChartsList)
            linearLayout.addView(chart)

            // Tapping a chart toggles its labels.
            chart.setOnClickListener { chart.switchLabels() }

            // Only screens that are not large set a 120-minute division; large screens keep the
            // component's own setting.
            if (!context.isLarge()) {
                chart.setDivisionMinutes(120)
            }

            tempCharts.add(chart)
        }
    }

    interface OnFragmentInteractionListener {
        fun onTempHisPageSelected(position: Int)

        fun onTempHisStartDateSet(startDate: Date)

        fun onTempHisEndDateSet(endDate: Date)
    }

    /**
     * Storing the date first means the time dialog opens on the newly chosen day. Unknown tags are
     * ignored.
     */
    override fun onDialogDateSet(tag: String, year: Int, month: Int, day: Int) {
        when (tag) {
            START_DATE -> {
                viewModel.setStartDate(year, month, day)
                showTimePickerDialog(START_DATE, viewModel.startDate)
            }

            END_DATE -> {
                viewModel.setEndDate(year, month, day)
                showTimePickerDialog(END_DATE, viewModel.endDate)
            }
        }
    }

    /**
     * The host is told only after the time step, so it receives the finished date and time.
     */
    override fun onDialogTimeSet(tag: String, hourOfDay: Int, minute: Int) {
        when (tag) {
            START_DATE -> {
                viewModel.setStartTime(hourOfDay, minute)
                listener?.onTempHisStartDateSet(viewModel.startDate)
            }

            END_DATE -> {
                viewModel.setEndTime(hourOfDay, minute)
                listener?.onTempHisEndDateSet(viewModel.endDate)
            }
        }
    }

    /**
     * Cancelling a dialog needs no action here.
     */
    override fun onDialogNegativeButtonClicked(tag: String) {

    }

    /**
     * Only the probe selector's tag starts a data request; the results reach the screen only
     * through the observers registered in onActivityCreated.
     */
    override fun onHistProbesDialogPositiveClicked(tag: String, selectedAlias: List<String>, isMediumValue: Boolean) {
        when (tag) {
            PROBE_SELECTOR -> {
                viewModel.requestTempHisFragmentModel(selectedAlias, isMediumValue)
            }
        }
    }

    companion object {

        /**
         * These tags also tell which of the two dates a dialog is editing.
         */
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"
        private const val PROBE_SELECTOR = "PROBE_SELECTOR"

        /**
         * The arguments bundle is always empty.
         */
        fun newInstance(): TempHisFragment {
            val fragment = TempHisFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
