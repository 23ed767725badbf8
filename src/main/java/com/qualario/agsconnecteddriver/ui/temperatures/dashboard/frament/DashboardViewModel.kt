/*
 * Turns the probe list, alarms, cold-engine zones and last-update date into LiveData values and
 * one-shot Event instructions, which a fragment replays to build a TableLayout. Callers set the
 * public vars (sondas, alarms, zonesData, viewFilter, viewType, viewValue, trailer, date) and then
 * call refresh(). refresh() emits a clear event, sets the background and time-text values and the
 * three zone models, then filters the probes. Last, it emits a sequence of "add row" and "add view
 * to last row" events. Each view event targets the row announced just before it, so observers must
 * apply the events in the order they are emitted.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament

import android.arch.lifecycle.MutableLiveData
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.ColdEngineZone
import com.qualario.agsconnecteddriver.model.Event
import com.qualario.agsconnecteddriver.model.Probe
import com.qualario.agsconnecteddriver.model.oldpremium.Alarm
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeItemModel
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment.ViewFilter
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment.ViewStyle
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment.ViewType
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment.ViewValue
import com.qualario.agsconnecteddriver.utils.extension.Year
import com.qualario.agsconnecteddriver.utils.extension.diffMinutes

import java.util.Date
import java.util.LinkedList

import khronos.toString

class DashboardViewModel : BaseViewModel() {
    val rootBackgroundDrawable : MutableLiveData<Int> = MutableLiveData()
    val updateTimeBackground : MutableLiveData<Int> = MutableLiveData()
    val updateTimeTextColor : MutableLiveData<Int> = MutableLiveData()
    val updateTimeText : MutableLiveData<String> = MutableLiveData()

    /**
     * These three streams carry the table-building instructions, each value wrapped in an Event;
     * the view events always refer to the most recently emitted row.
     */
    val clearContainer = MutableLiveData<Event<Boolean>>()
    val addTableRow = MutableLiveData<Event<TemperatureTableRowModel>>()
    val addViewToLastTableRow = MutableLiveData<Event<ViewInTableModel>>()

    /**
     * The setter copies every assignment into viewStyleLiveData, so observers see a style change
     * even before refresh() runs.
     */
    var viewStyle = ViewStyle.Default
        set(value){
            field = value
            viewStyleLiveData.value = value
        }
    var viewType = ViewType.Tiles
    var viewFilter = ViewFilter.All
    var viewValue = ViewValue.Instant
    /**
     * This default stays in place until a caller sets a date; refreshTimeText shows the
     * unavailable text for any date whose Year() is below 2000, so this default gets it.
     */
    var date = Date(0)
    var sondas : List<Probe> = listOf()
    var alarms : List<Alarm> = listOf()

    /**
     * The setter keeps showZonesData true only while at least one zone is present; refreshZones
     * still reads only the first three entries.
     */
    var zonesData : List<ColdEngineZone> = listOf()
        set(value){
            field = value
            showZonesData.value = !value.isEmpty()
        }

    val showZonesData : MutableLiveData<Boolean> = MutableLiveData()
    val viewStyleLiveData : MutableLiveData<ViewStyle> = MutableLiveData()

    val coldEngineZone1 : MutableLiveData<ZoneItemModel> = MutableLiveData()
    val coldEngineZone2 : MutableLiveData<ZoneItemModel> = MutableLiveData()
    val coldEngineZone3 : MutableLiveData<ZoneItemModel> = MutableLiveData()

    /**
     * When non-empty, the trailer gets its own row, inserted just before the first probe whose
     * alias starts with "R".
     */
    var trailer : String = ""
    /**
     * Rebuilt on each refresh under its own lock, mapping each filtered alias to "Aire" or "Prod";
     * if two probes share an alias, the later one's type is kept.
     */
    private val sondasMap = mutableMapOf<String, String>()
    /**
     * If no probe passes the filter, only the clear, style, time and zone updates are emitted, so
     * the container stays empty.
     */
    fun refresh(){

        clearContainer.value = Event(true)

        refreshViewStyle(viewStyle, date)
        refreshTimeText(date)
        refreshZones()

        val sondasFiltradas = computeProbes()

        if (!sondasFiltradas.isEmpty()) {
            computeTableView(sondasFiltradas)
        }
    }

    /**
     * A missing index yields null for that slot; for example, with two zones coldEngineZone3
     * receives null.
     */
    private fun refreshZones(){
        coldEngineZone1.value = convertColdEngineZoneToItemModel(zonesData.getOrNull(0), 1)
        coldEngineZone2.value = convertColdEngineZoneToItemModel(zonesData.getOrNull(1), 2)
        coldEngineZone3.value = convertColdEngineZoneToItemModel(zonesData.getOrNull(2), 3)
    }

    /**
     * A gap of more than 8 minutes, as given by diffMinutes between now and date, picks the alert
     * time background. The parameters shadow the properties of the same names.
     */
    private fun refreshViewStyle(viewStyle: ViewStyle, date: Date){
        when(viewStyle){
            DashboardFragment.ViewStyle.Default -> {
                rootBackgroundDrawable.value = R.drawable.dashboardfragment_background_default
                updateTimeTextColor.value = R.color.time_text_color_default
                if (Date().diffMinutes(date) > 8) {
                    updateTimeBackground.value = R.color.time_background_default_alert
                } else {
                    updateTimeBackground.value = R.color.time_background_default_normal
                }
            }
            DashboardFragment.ViewStyle.Dark -> {
                rootBackgroundDrawable.value = R.drawable.dashboardfragment_background_dark
                updateTimeTextColor.value = R.color.time_text_color_dark
                if (Date().diffMinutes(date) > 8) {
                    updateTimeBackground.value = R.color.time_background_dark_alert
                } else {
                    updateTimeBackground.value = R.color.time_background_dark_normal
                }
            }
        }
    }

    /**
     * Returns the filtered list unchanged; the only side effect is rebuilding sondasMap from it.
     */
    private fun computeProbes() : List<Probe> {
        //Filterar las sondas
        val sondasFiltradas = getFilteredProbes()

        //Limpiar las sondas
        synchronized(sondasMap){
            sondasMap.clear()
            sondasFiltradas.forEach { sonda ->
                val type = if(!sonda.isProduct()) "Aire" else "Prod"
                sondasMap[sonda.alias] = type
            }
        }
        return sondasFiltradas
    }


    /**
     * Fills rows of numColumns cells in probe order. For example, with Tiles and 5 probes there
     * are 2 columns: row 1 holds probes 0 and 1, row 2 holds 2 and 3, and row 3 holds 4. If probe
     * 2 were the first "R" alias and trailer were set, a trailer row would come after row 1, and
     * probe 2 would start a fresh row.
     */
    private fun computeTableView(sondasFiltradas: List<Probe>) {

        val numColumns = getNumColumns(sondasFiltradas.size)

        val param = TableLayout.LayoutParams().apply {
            width = TableLayout.LayoutParams.MATCH_PARENT
            height = TableLayout.LayoutParams.MATCH_PARENT
            weight = 1f
        }

        var columnNumber = 0
        // This flag limits each refresh to one trailer row, however many "R" aliases follow.
        var isTrailerInserted = false

        //Crear primer tableRow
        var tableRowModel = TemperatureTableRowModel(param,
            TemperatureTableRowModel.Paddings(
                0,
                0,
                0,
                5
            )
        )
        // The first row is emitted before the loop, so the first probe always has a row to land
        // in.
        informCreateTableRow(tableRowModel)

        //Iterar sondas
        sondasFiltradas.forEach { sonda ->
            //Si es un ingreso de trailer en medio de sondas, se agrega un tablerow nuevo para el trailer
            if (sonda.alias.startsWith("R") && trailer.isNotEmpty() && !isTrailerInserted) {
                isTrailerInserted = true
                // Forcing the counter to numColumns makes the check below open a new row, so the
                // probe never shares the trailer's row.
                columnNumber = numColumns
                val tableRowTrailerModel = TemperatureTableRowModel(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ), TemperatureTableRowModel.Paddings(
                        0,
                        0,
                        0,
                        5
                    )
                )
                informCreateTableRow(tableRowTrailerModel)
                // A trailer view carries no layout params, and its model is the trailer string
                // itself.
                val tableRowViewModel = ViewInTableModel(ViewInTableModel.Type.TRAILER, null, trailer)
                addViewToLastTableRow(tableRowViewModel)
            }

            //Si ya despleglué la última columna, hago un tablerow nuevo
            if(columnNumber >= numColumns){
                columnNumber = 0
                tableRowModel = TemperatureTableRowModel(
                    param,
                    TemperatureTableRowModel.Paddings(
                        0,
                        0,
                        0,
                        5
                    )
                )
                // tableRowTrailerModelOrRow returns its argument unchanged, so this is always the
                // plain probe row.
                informCreateTableRow(tableRowTrailerModelOrRow(tableRowModel))
            }

            //Crear el modelo de la vista
            val mediumValue = (viewValue == ViewValue.Medium)
            val probeItemModel = ProbeItemModel(sonda, getAlarm(sonda.alias), mediumValue)

            //Creo los params de la vista para el tableRow, esto se lo paso para cuando la agregue al tableRow
            val tableRowViewParams =
                TableRow.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    column = columnNumber
                    // Every tiles cell except the last column gets a right margin of 10 to
                    // separate the columns. List view, with its single column, gets none.
                    if (viewType == DashboardFragment.ViewType.Tiles && columnNumber < numColumns - 1) {
                        //Si hay más de una columna en la vista, le agrego un margen a todas menos a la última columna
                        setMargins(
                            0,
                            0,
                            10,
                            0
                        )
                    }
                }
            val tableRowViewModel = ViewInTableModel(ViewInTableModel.Type.PROBE,tableRowViewParams, probeItemModel)
            addViewToLastTableRow(tableRowViewModel)
            columnNumber += 1
        }
    }

    private fun tableRowTrailerModelOrRow(tableRowModel: TemperatureTableRowModel) : TemperatureTableRowModel {
        return tableRowModel
    }

    /**
     * Returns 2 only in Tiles view with more than 3 probes, otherwise 1. For example, 4 probes in
     * Tiles gives 2, 3 probes in Tiles gives 1, and 4 probes in list view gives 1.
     */
    private fun getNumColumns(numProbes: Int) : Int{
        var numColumns: Int = 1

        if ((viewType == DashboardFragment.ViewType.Tiles)
            && (numProbes > 3)
        ) {
            numColumns += 1
        }
        return numColumns
    }

    /**
     * Keeps the original order. Air and Prod both need a temperature probe and differ only by
     * isProduct, while Hum takes any humidity probe.
     */
    private fun getFilteredProbes(): List<Probe> {
        val sondasFiltradas = LinkedList<Probe>()

        for (i in sondas.indices) {
            val sonda = sondas[i]
            //Dependiendo del filtro aplicado, considero incluir o excluir una sonda
            val include = when (viewFilter) {
                ViewFilter.All -> true
                ViewFilter.Air -> {
                    (sonda.isTemperature() && !sonda.isProduct())
                }
                ViewFilter.Prod -> (sonda.isTemperature() && sonda.isProduct())
                ViewFilter.Hum -> sonda.isHumidity()
            }

            //incluir o no la sonda
            if (include) {
                sondasFiltradas.add(sonda)
            }
        }
        return sondasFiltradas
    }

    /**
     * Returns the first alarm in list order that either applies to any alias or matches this alias
     * exactly, so an isAnyAliases entry earlier in the list wins over a later exact match. Returns
     * null when nothing matches.
     */
    private fun getAlarm(alias: String) : Alarm? {
        var alarmMatch: Alarm? = null
        for (alertConfig in alarms) {
            if (alertConfig.isAnyAliases) {
                alarmMatch = alertConfig
                break
            }
            if (alertConfig.alias.compareTo(alias) == 0) {
                alarmMatch = alertConfig
                break
            }
        }
        return alarmMatch
    }

    private fun informCreateTableRow(tableRowModel: TemperatureTableRowModel){
        addTableRow.value = Event(tableRowModel)
    }

    private fun addViewToLastTableRow(viewModel: ViewInTableModel){
        addViewToLastTableRow.value = Event(viewModel)
    }

    /**
     * For example, Date(0), in 1970, gives "Información no disponible". Otherwise the text is
     * "Última actualización" followed by the date formatted with khronos as dd/MM/yyyy HH:mm.
     */
    private fun refreshTimeText(date : Date){
        val isTimeValid = !(date.Year() < 2000)
        updateTimeText.value = if(!isTimeValid) "Información no disponible" else "Última actualiz" +
                "ación ${date.toString("dd/MM/yyyy HH:mm")}"
    }

    /**
     * A null zone gives a null model. The style comes from the current viewStyle property, and
     * zoneNumber is 1-based as passed by refreshZones.
     */
    private fun convertColdEngineZoneToItemModel(coldEngineZone: ColdEngineZone?, zoneNumber : Int) : ZoneItemModel?{
        var item : ZoneItemModel? = null
        if (coldEngineZone != null) {
            val setPoint = coldEngineZone.setPointTemperature
            val zoneWorkModeType = coldEngineZone.workModeType
            val zoneStyle = when(viewStyle){
                ViewStyle.Default -> ZoneItemModel.StyleType.DEFAULT
                ViewStyle.Dark -> ZoneItemModel.StyleType.DARK
            }
            item = ZoneItemModel(zoneNumber, zoneWorkModeType, setPoint, zoneStyle)
        }
        return item
    }
}
