package com.qualario.agsconnecteddriver

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.qualario.agsconnecteddriver.databinding.FragmentDashboardBinding
import com.qualario.agsconnecteddriver.model.VehicleStatus
import com.qualario.agsconnecteddriver.model.oldpremium.Alarm
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeItem
import com.qualario.agsconnecteddriver.ui.temperatures.component.ProbeTableItem
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModelFactory
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@LazyApplication(LazyApplication.LazyLoad.ON)
class TemperaturesTest : AppTest() {

    private val zone = TimeZone.getDefault()

    /** A zone 5:30 from UTC, so a date read or sent without its UTC conversion shows. */
    @Before
    fun localZone() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun dashboardShowsTheVehicleStatusOfTheServer() {
        val activity = dashboard()

        assertEquals(listOf("GET /api/vehicles/7/status"), servers.termotel.calls())
        val instant = servers.termotel.valuesAt(7, status(activity).data[0].date.time, false)!!
        // Tiles, two columns; the trailer row comes before the first trailer probe (alias R..., shown without R).
        assertEquals(listOf(
                listOf("1 Producto ${v(instant["1"])}", "2 Aire ${v(instant["2"])}"),
                listOf("R4455BCD"),
                listOf("1 Producto ${v(instant["R1"])}", "2 Humedad ${v(instant["R2"])}")), cells(activity))
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("-18.00", "4.00", "Enfriando")))
        // The reading time, read as UTC, is shown in local time and is the latest of the 10-minute readings.
        val shown = texts.single { it.startsWith("Última actualización ") }.removePrefix("Última actualización ")
        val age = System.currentTimeMillis() - SimpleDateFormat("dd/MM/yyyy HH:mm").parse(shown).time
        assertTrue(shown, age in 0..11 * 60_000L)
    }

    @Test
    fun filtersPickAirProductAndHumidityProbes() {
        val activity = dashboard()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.visualizationSettings))

        click(activity, R.id.rbFilterAir)
        assertEquals(listOf("2 Aire"), probeLabels(activity))
        click(activity, R.id.rbFilterProd)
        assertEquals(listOf("1 Producto", "R4455BCD", "1 Producto"), probeLabels(activity))
        click(activity, R.id.rbFilterHum)
        assertEquals(listOf("R4455BCD", "2 Humedad"), probeLabels(activity))
        click(activity, R.id.rbFilterAll)
        assertEquals(listOf("1 Producto", "2 Aire", "R4455BCD", "1 Producto", "2 Humedad"), probeLabels(activity))
    }

    @Test
    fun tableDarkStyleAndAverageValues() {
        val activity = dashboard()
        val medium = servers.termotel.valuesAt(7, status(activity).data[0].date.time, true)!!

        click(activity, R.id.rbTableType)
        click(activity, R.id.rbStyleDark)
        click(activity, R.id.rbValueMedium)

        // One probe a row, as table items in the dark style, showing the average values.
        assertEquals(listOf(
                listOf("1 Producto ${v(medium["1"])}"), listOf("2 Aire ${v(medium["2"])}"), listOf("R4455BCD"),
                listOf("1 Producto ${v(medium["R1"])}"), listOf("2 Humedad ${v(medium["R2"])}")), cells(activity))
        val items = probeItems(activity)
        assertTrue(items.all { it is ProbeTableItem && it.style == ProbeItem.STYLE_DARK })
        assertEquals(R.drawable.dashboardfragment_background_dark,
                shadowOf(dashboardFragment(activity).view!!.background).createdFromResId)
    }

    @Test
    fun alarmsAndOldReadingsAreShownInAlertColours() {
        val activity = dashboard()
        val data = status(activity).data[0]
        val probes = data.probes.filter { it.alias == "1" || it.alias == "2" }
        val value1 = probes[0].value
        // Probe 1 out of its range, probe 2 inside its own.
        val alarms = listOf(alarm("1", value1 + 0.5, value1 + 2), alarm("2", probes[1].value - 1, probes[1].value))

        dashboardFragment(activity).setData(Date(System.currentTimeMillis() - 9 * 60_000L), probes, alarms, emptyList())
        waitUntil { probeItems(activity).size == 2 }

        val (out, inside) = probeItems(activity)
        assertEquals("${t(value1 + 0.5)} / ${t(value1 + 2)} ºC", out.findViewById<TextView>(R.id.tvAlarm).text.toString())
        assertEquals(0xFFBC1D1A.toInt(), out.findViewById<TextView>(R.id.tvValue).currentTextColor)
        assertEquals(R.drawable.probe_background_left_red, background(out.findViewById(R.id.llLeftContainer)))
        assertEquals(0xFF555555.toInt(), inside.findViewById<TextView>(R.id.tvValue).currentTextColor)
        assertEquals(R.drawable.probe_background_left_green, background(inside.findViewById(R.id.llLeftContainer)))
        // A reading more than 8 minutes old puts the time on the alert background.
        assertEquals(app.resources.getColor(R.color.time_background_default_alert),
                updateTimeColor(activity))

        // An alarm for any alias applies to every probe, and a reading of now is on the normal background.
        dashboardFragment(activity).setData(Date(), probes, listOf(alarm("9", value1 - 1, value1 + 1).apply { isAnyAliases = true }), emptyList())
        waitUntil { probeItems(activity).size == 2 }
        assertEquals(listOf(R.drawable.probe_background_left_green, R.drawable.probe_background_left_red),
                probeItems(activity).map { background(it.findViewById(R.id.llLeftContainer)) })
        assertEquals(app.resources.getColor(R.color.time_background_default_normal),
                updateTimeColor(activity))
    }

    @Test
    fun aFailedStatusHidesTheLoadingBarAndShowsNoProbes() {
        servers.termotel.stop()
        acceptedDevice()
        val activity = Robolectric.buildActivity(TemperaturesActivity::class.java,
                Intent(app, TemperaturesActivity::class.java)).setup().get()
        val bar = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { root ->
            (0 until (root as ViewGroup).childCount).map { root.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
        }
        waitUntil { bar.visibility == View.VISIBLE }
        // The refused call is retried for about 9 s before it fails.
        waitUntil(30) { bar.visibility == View.GONE }
        assertEquals(0, rows(activity).size)
    }

    // ---- helpers

    /** Starts the dashboard as the home tile does, behind the licence, and waits for the server's probes. */
    private fun dashboard(): TemperaturesActivity {
        acceptedDevice()
        val activity = Robolectric.buildActivity(TemperaturesActivity::class.java,
                Intent(app, TemperaturesActivity::class.java)).setup().get()
        waitUntil { probeItems(activity).size == 4 }
        return activity
    }

    private fun status(activity: TemperaturesActivity): VehicleStatus =
            ViewModelProviders.of(activity, TemperaturesViewModelFactory(0)).get(TemperaturesViewModel::class.java).vehicleStatus.value!!

    private fun dashboardFragment(activity: TemperaturesActivity) =
            activity.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()

    private fun click(activity: TemperaturesActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    private fun rows(activity: TemperaturesActivity): List<TableRow> {
        val table = activity.findViewById<TableLayout>(R.id.tlContainer)
        return (0 until table.childCount).map { table.getChildAt(it) as TableRow }
    }

    private fun probeItems(activity: TemperaturesActivity): List<ProbeItem> =
            rows(activity).flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }.filterIsInstance<ProbeItem>()

    /** Each row's cells: "alias type value" for a probe, the text for the trailer; empty rows left out. */
    private fun cells(activity: TemperaturesActivity): List<List<String>> = rows(activity).map { row ->
        (0 until row.childCount).map { row.getChildAt(it) }.map { cell ->
            if (cell is ProbeItem) listOf(R.id.tvAlias, R.id.tvAlarm, R.id.tvValue)
                    .joinToString(" ") { cell.findViewById<TextView>(it).text.toString() }
            else (cell as TextView).text.toString()
        }
    }.filter { it.isNotEmpty() }

    private fun probeLabels(activity: TemperaturesActivity) =
            cells(activity).flatten().map { it.split(" ").take(2).joinToString(" ") }

    private fun updateTimeColor(activity: TemperaturesActivity) =
            (DataBindingUtil.getBinding<FragmentDashboardBinding>(dashboardFragment(activity).view!!)!!.llUpdateTime.background as ColorDrawable).color

    private fun background(view: View) = shadowOf(view.background).createdFromResId

    private fun alarm(alias: String, min: Double, max: Double) = Alarm().apply {
        this.alias = alias
        minValue = min
        maxValue = max
    }

    private fun v(value: Double?) = "%.2f".format(value!!)

    private fun t(value: Double) = java.text.DecimalFormat("##.##").format(value)
}
