/*
 * Tests the temperature history screen, opened from the dashboard's menu. Dates are chosen in date
 * and time pickers, and probes in the PROBE_SELECTOR dialog. The screen then downloads readings
 * from the termotel server and shows a header, a newest-first list with section rows, and one
 * chart per day. Each test moves the default zone to +5:30 and restores it afterwards, so a date
 * sent in UTC differs visibly from one shown in local time. history opens the screen and picks the
 * start and end. choose reloads, unticks probes and waits for the list to change, and rows, header
 * and charts read back what is shown.
 */
package com.qualario.agsconnecteddriver

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempChartComponent
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempHistItemView
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempHistSectionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@LazyApplication(LazyApplication.LazyLoad.ON)
class TempHistoricTest : AppTest() {

    private val zone = TimeZone.getDefault()

    /** A zone 5:30 from UTC, so a date sent or read without its UTC conversion shows. */
    @Before
    fun localZone() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** From 22:00 two days ago to 01:00 the next day, local time: 19 readings over two days. */
    private val start by lazy { Calendar.getInstance().apply {
        // Being lazy, the calendar is created after the zone is set, giving 22:00 local time two
        // days ago.
        add(Calendar.DAY_OF_MONTH, -2)
        set(Calendar.HOUR_OF_DAY, 22)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    } }
    /**
     * The end is start plus 3 hours, 01:00 local time yesterday. At 10-minute steps that span
     * holds 19 readings.
     */
    private val end by lazy { (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 3) } }

    @Test
    fun historyListsAndChartsTheReadingsOfTheChosenDatesAndProbes() {
        val activity = history()
        // Each date button shows its date in local time, in dd/MM/yy HH:mm form.
        assertEquals(label(start), buttonText(activity, R.id.rbCalendarStartTempHis))
        assertEquals(label(end), buttonText(activity, R.id.rbCalendarEndTempHis))

        // Unticking R2 leaves probes 1, 2 and R1 for the request.
        choose(activity) { it.tag == "R2" }

        // Dates are sent in UTC, so 22:00 in the +5:30 zone goes out as 16:30.
        val utc = SimpleDateFormat("dd/MM/yyyy HH:mm").apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The call is URL-decoded before it is compared, so the encoding of the slashes, colons
        // and commas does not matter.
        assertEquals("GET /api/vehicles/7/temperaturesdownloads?start=${utc.format(start.time)}&end=${utc.format(end.time)}&alias=1,2,R1",
                URLDecoder.decode(servers.termotel.calls().last(), "UTF-8"))
        // Three probes fill three columns, and the fourth header stays empty.
        assertEquals(listOf("T1", "T2", "R1", ""), header(activity))
        // Newest first; a section row, with the time of the reading above it, where the hour changes.
        val last = servers.termotel.valuesAt(7, end.timeInMillis, false)!!
        val day = SimpleDateFormat("dd/MM/yyyy").format(end.time)
        val rows = rows(activity)
        // The newest reading comes first, showing its time and each probe's value formatted by c.
        assertEquals(listOf("01:00", c(last["1"]), c(last["2"]), c(last["R1"]), ""), rows[0])
        assertEquals(listOf("$day 01:00"), rows[1])
        assertEquals("00:50", rows[2][0])
        // The 19 readings plus 3 section rows, one at each hour change (01→00, 00→23, 23→22), make
        // 22 items.
        assertEquals(19 + 3, list(activity).adapter!!.itemCount)
        // One chart a day, drawn from that day's readings.
        val charts = charts(activity)
        // Day one, 22:00 to 23:50, gives 12 readings; day two, 00:00 to 01:00, gives 7.
        assertEquals(listOf(12, 7), charts.map { it.data.size })
        assertEquals(listOf("1", "2", "R1"), charts[0].data[0].tags.toList())
        // The x value is minutes since local midnight, so 22:00 gives 1320.
        assertEquals(22 * 60, charts[0].data[0].getValue("1").xValue)
        // Each chart is drawn onto a 1200×1000 bitmap, which exercises its draw code.
        charts.forEach { it.draw(Canvas(Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888))) }
    }

    @Test
    fun aNewChoiceReplacesTheHeaderListAndCharts() {
        val activity = history()
        // The first choice keeps all four probes.
        choose(activity) { false }
        // The second choice leaves only R1 ticked.
        choose(activity) { it.tag != "R1" }

        // Each choice makes exactly one download request.
        assertEquals(2, servers.termotel.calls().count { it.contains("temperaturesdownloads") })
        // R1 moves into the first column, and the other three headers clear.
        assertEquals(listOf("R1", "", "", ""), header(activity))
        val last = servers.termotel.valuesAt(7, end.timeInMillis, false)!!
        assertEquals(listOf("01:00", c(last["R1"]), "", "", ""), rows(activity)[0])
        // The readings still span two days, so there are two charts.
        assertEquals(2, charts(activity).size)
    }

    // ---- helpers

    /** The dashboard as the home tile starts it, its history menu, and the dates chosen in the pickers. */
    private fun history(): TempHistoricActivity {
        acceptedDevice()
        val dashboard = Robolectric.buildActivity(TemperaturesActivity::class.java,
                Intent(app, TemperaturesActivity::class.java)).setup().get()
        waitUntil { dashboard.findViewById<TableLayout>(R.id.tlContainer).childCount > 0 }
        dashboard.onOptionsItemSelected(RoboMenuItem(R.id.tempHistory))
        val activity = Robolectric.buildActivity(TempHistoricActivity::class.java,
                shadowOf(dashboard).nextStartedActivity).setup().get()
        pick(activity, R.id.rbCalendarStartTempHis, start)
        pick(activity, R.id.rbCalendarEndTempHis, end)
        return activity
    }

    private fun pick(activity: TempHistoricActivity, button: Int, date: Calendar) {
        activity.findViewById<android.view.View>(button).performClick()
        // The date dialog comes first and the time dialog after it, so each wait requires the
        // dialog to be showing before it is filled.
        waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar's month is 0-based, the same as DatePickerDialog's, so it is passed
            // unchanged.
            updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { true }
    }

    /** Reload, untick the probes that [untick] names in the probe dialog, accept, and wait for the list. */
    private fun choose(activity: TempHistoricActivity, untick: (CheckBox) -> Boolean) {
        // The observer is registered before the reload, so the change that the accepted choice
        // causes is not missed; onChanged is the callback of notifyDataSetChanged.
        var changed = false
        list(activity).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changed = true }
        })
        activity.onOptionsItemSelected(RoboMenuItem(R.id.reload))
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PROBE_SELECTOR") != null }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("PROBE_SELECTOR") as DialogFragment).dialog as AlertDialog
        val boxes = dialog.findViewById<android.widget.GridLayout>(R.id.glProbes)!!
        // The dialog offers the four probes in this order, each as a CheckBox.
        assertEquals(listOf("1 - Prod", "2 - Aire", "R1 - Prod", "R2 - Aire"),
                (0 until boxes.childCount).map { (boxes.getChildAt(it) as CheckBox).text.toString() })
        (0 until boxes.childCount).map { boxes.getChildAt(it) as CheckBox }.filter(untick).forEach { it.performClick() }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for layout as well lets rows read laid-out children.
        waitUntil { changed && !list(activity).isLayoutRequested }
    }

    private fun list(activity: TempHistoricActivity) =
            activity.findViewById<LinearLayout>(R.id.llPage0).getChildAt(1) as RecyclerView

    /** The shown rows: a reading's time and values, or a section's text. */
    private fun rows(activity: TempHistoricActivity): List<List<String>> = list(activity).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            when (row) {
                is TempHistItemView -> listOf(R.id.tvDate, R.id.tvValue1, R.id.tvValue2, R.id.tvValue3, R.id.tvValue4)
                        .map { row.findViewById<TextView>(it).text.toString() }
                is TempHistSectionView -> listOf(row.findViewById<TextView>(R.id.tvSection).text.toString())
                else -> listOf(row.toString())
            }
        }
    }

    private fun header(activity: TempHistoricActivity) =
            listOf(R.id.tvHeaderValue1, R.id.tvHeaderValue2, R.id.tvHeaderValue3, R.id.tvHeaderValue4)
                    .map { activity.findViewById<TextView>(it).text.toString() }

    /**
     * Every child of llChartsList must be a TempChartComponent, or the cast fails.
     */
    private fun charts(activity: TempHistoricActivity) = activity.findViewById<LinearLayout>(R.id.llChartsList).let { charts ->
        (0 until charts.childCount).map { charts.getChildAt(it) as TempChartComponent }
    }

    private fun buttonText(activity: TempHistoricActivity, id: Int) =
            activity.findViewById<android.view.View>(id).findViewById<TextView>(R.id.tvLabel).text.toString()

    /**
     * The label is formatted in the default zone, matching what the buttons show.
     */
    private fun label(date: Calendar) = SimpleDateFormat("dd/MM/yy HH:mm").format(date.time)

    /**
     * The !! fails when a probe has no reading at that time.
     */
    private fun c(value: Double?) = java.text.DecimalFormat("0.00 ºC").format(value!!)
}
