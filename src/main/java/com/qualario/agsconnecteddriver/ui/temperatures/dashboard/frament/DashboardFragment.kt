/*
 * Renders a vehicle's temperature dashboard into a TableLayout by carrying out drawing events
 * emitted by DashboardViewModel. A clear event empties the table. A row event appends a TableRow
 * and remembers it. A view event builds either a trailer label or a probe view and appends it to
 * that remembered row. Style, type, value and filter settings live in the view model. Changing any
 * of them except trailer, or calling setData, makes the view model refresh and emit the events
 * again.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.FragmentDashboardBinding
import com.qualario.agsconnecteddriver.model.ColdEngineZone
import com.qualario.agsconnecteddriver.model.Probe
import com.qualario.agsconnecteddriver.model.oldpremium.Alarm
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeItem
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeItemModel
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeTableItem
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeTile
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx

import java.util.Date

class DashboardFragment : Fragment() {
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var viewModel: DashboardViewModel
    private var listener: OnFragmentInteractionListener? = null
    private var lastTableRow: TableRow? = null

    // DashboardViewModel properties
    var trailer: String
        get() = viewModel.trailer
        set(value) {
            // Unlike the other settings, changing the trailer does not trigger a refresh.
            viewModel.trailer = value
        }

    var viewStyle: ViewStyle
        get() = viewModel.viewStyle
        set(value) {
            viewModel.viewStyle = value
            refresh()
        }

    var viewType: ViewType
        get() = viewModel.viewType
        set(value) {
            viewModel.viewType = value
            refresh()
        }

    var viewValue: ViewValue
        get() = viewModel.viewValue
        set(value) {
            viewModel.viewValue = value
            refresh()
        }

    var viewFilter: ViewFilter
        get() = viewModel.viewFilter
        set(value) {
            viewModel.viewFilter = value
            refresh()
        }

    enum class ViewStyle { Default, Dark }
    enum class ViewType { Tiles, Table }
    enum class ViewValue { Instant, Medium }
    enum class ViewFilter { All, Air, Prod, Hum }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        // Lets LiveData expressions in the bound layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)

        // Acts only when contentIfNotHandled yields true. A null event or null content does
        // nothing.
        viewModel.clearContainer.observe(this, Observer {
            val clearContainer = it?.contentIfNotHandled
            if(clearContainer == true) {
                val tlContainer = view!!.findViewById<TableLayout>(R.id.tlContainer)
                tlContainer.removeAllViews()
            }
        })

        viewModel.addTableRow.observe(this, Observer {
            val tableRowViewModel = it?.contentIfNotHandled
            if(tableRowViewModel != null) {
                addTableRow(tableRowViewModel)
            }
        })

        // Relies on a row event having arrived earlier. Without one, lastTableRow is null and the
        // built view is silently dropped.
        viewModel.addViewToLastTableRow.observe(this, Observer {
            val viewToAdd = it?.contentIfNotHandled
            if(viewToAdd != null) {
                val viewMade = computeViewToAdd(viewToAdd)
                addViewToLastTableRow(viewMade, viewToAdd.tableRowParams)
            }
        })

        binding.viewModel = viewModel
    }

    @Synchronized private fun addTableRow(tableRowModel: TemperatureTableRowModel) {
        val row = TableRow(activity)

        // Paddings are optional. Each side is converted from dp before use.
        tableRowModel.paddings?.let {
            val left = scalePixels(it.left)
            val top = scalePixels(it.top)
            val right = scalePixels(it.right)
            val bottom = scalePixels(it.bottom)
            row.setPadding(left, top, right, bottom)
        }

        val tlContainer = view!!.findViewById<TableLayout>(R.id.tlContainer)
        tlContainer.addView(row, tableRowModel.layoutParams)

        // Later view events append here until the next row event replaces it.
        lastTableRow = row
    }

    @Synchronized private fun computeViewToAdd(view: ViewInTableModel): View {
        // The model is cast according to the type. A mismatched model, such as a non-String for
        // TRAILER, throws ClassCastException.
        return when(view.type) {
            ViewInTableModel.Type.TRAILER -> {
                makeTrailerView(view.model as String)
            }
            ViewInTableModel.Type.PROBE -> {
                val probeItemView = makeProbeItem()
                probeItemView.bind(view.model as ProbeItemModel)
                probeItemView
            }
        }
    }

    @Synchronized private fun addViewToLastTableRow(view: View, params: TableRow.LayoutParams?) {
        if(params != null) {
            lastTableRow?.addView(view, params)
        } else {
            lastTableRow?.addView(view)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A null context also fails here, through the non-null assertion.
            throw RuntimeException(context!!.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun refresh() {
        viewModel.refresh()
    }

    private fun makeTrailerView(trailer: String): View {
        val view = TextView(activity)
        view.text = trailer
        // Uses sp units, so the size follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // Style is read when the view is built. A later style change only shows after a refresh
        // rebuilds the views.
        when(viewStyle) {
            ViewStyle.Dark -> {
                view.setTextColor(resources.getColor(R.color.grayd))
            }
            else -> {
                view.setTextColor(resources.getColor(R.color.gray3))
            }
        }

        return view
    }

    private fun makeProbeItem(): ProbeItem {
        val probeStyle = when(viewStyle) {
            ViewStyle.Dark -> ProbeItem.STYLE_DARK
            else -> ProbeItem.STYLE_DEFAULT
        }

        // Every type other than Table falls back to tiles.
        return when(viewType) {
            ViewType.Table -> {
                ProbeTableItem(activity, probeStyle)
            }
            else -> {
                ProbeTile(activity, probeStyle)
            }
        }
    }

    /**
     * All four inputs are stored before a single refresh, so the view model never redraws with a
     * mix of old and new data.
     */
    fun setData(date: Date, sondas: List<Probe>, alarms: List<Alarm>, zonesData: List<ColdEngineZone>) {
        viewModel.date = date
        viewModel.sondas = sondas
        viewModel.alarms = alarms
        viewModel.zonesData = zonesData
        refresh()
    }

    private fun scalePixels(dpi: Int): Int {
        // Zero needs no conversion, and without an activity the value is returned unscaled.
        if(dpi == 0 || activity == null) return dpi
        return activity!!.dpiToPx(dpi)
    }

    interface OnFragmentInteractionListener {}

    companion object {
        /**
         * The arguments bundle is attached empty.
         */
        fun newInstance(): DashboardFragment {
            val fragment = DashboardFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
