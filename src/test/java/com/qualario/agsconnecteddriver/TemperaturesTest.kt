/*
 * Drives the temperatures dashboard through Robolectric against the test server's vehicle status
 * and checks what the probe table shows. Most tests start through dashboard(), which builds
 * TemperaturesActivity for an accepted device and waits for four probe items. The assertions then
 * read the TableLayout back as strings through rows, cells and probeLabels. Expected values are
 * asked of servers.termotel for the date held by the activity's view model, so they follow
 * whatever readings the server serves. The default time zone is set to one 5:30 from UTC before
 * each test and put back after it, so a time shown without conversion is visible in the text.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.qualario.agsconnecteddriver.model.VehicleStatus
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

        // Exactly one status request may reach the server while the dashboard loads; a second
        // fetch makes this list comparison fail.
        assertEquals(listOf("GET /api/vehicles/7/status"), servers.termotel.calls())
        // The date comes from the first status entry the view model holds, so the expected values
        // match the reading actually shown; the !! fails the test if the server has no values for
        // that date.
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
        // The text is parsed in the Kolkata zone set by localZone. A reading at 10:00 UTC shown as
        // 15:30 gives an age near zero, but shown unconverted as 10:00 it parses to 04:30 UTC and
        // the age is about 5.5 hours.
        val age = System.currentTimeMillis() - SimpleDateFormat("dd/MM/yyyy HH:mm").parse(shown).time
        // Eleven minutes allow for a reading up to ten minutes old plus the seconds that the
        // pattern drops, which can only make the age larger.
        assertTrue(shown, age in 0..11 * 60_000L)
    }

    @Test
    fun filtersPickAirProductAndHumidityProbes() {
        val activity = dashboard()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.visualizationSettings))

        click(activity, R.id.rbFilterAir)
        assertEquals(listOf("2 Aire"), probeLabels(activity))
        click(activity, R.id.rbFilterProd)
        // probeLabels keeps the first two words of each cell, so the one-word trailer cell stays
        // whole; the product filter keeps the trailer row along with the trailer's own product
        // probe.
        assertEquals(listOf("1 Producto", "R4455BCD", "1 Producto"), probeLabels(activity))
        click(activity, R.id.rbFilterHum)
        assertEquals(listOf("R4455BCD", "2 Humedad"), probeLabels(activity))
        click(activity, R.id.rbFilterAll)
        assertEquals(listOf("1 Producto", "2 Aire", "R4455BCD", "1 Producto", "2 Humedad"), probeLabels(activity))
    }

    @Test
    fun tableDarkStyleAndAverageValues() {
        val activity = dashboard()
        // This is the same lookup as in the first test but with true as the last argument, giving
        // the values that the average mode should show.
        val medium = servers.termotel.valuesAt(7, status(activity).data[0].date.time, true)!!

        click(activity, R.id.rbTableType)
        click(activity, R.id.rbStyleDark)
        click(activity, R.id.rbValueMedium)

        // One probe a row, as table items in the dark style, showing the average values.
        assertEquals(listOf(
                listOf("1 Producto ${v(medium["1"])}"), listOf("2 Aire ${v(medium["2"])}"), listOf("R4455BCD"),
                listOf("1 Producto ${v(medium["R1"])}"), listOf("2 Humedad ${v(medium["R2"])}")), cells(activity))
        val items = probeItems(activity)
        // all() is true on an empty list, but the cells check above has already required the four
        // probe cells.
        assertTrue(items.all { it is ProbeTableItem && it.style == ProbeItem.STYLE_DARK })
        assertEquals(R.drawable.dashboardfragment_background_dark,
                shadowOf(dashboardFragment(activity).view!!.background).createdFromResId)
    }

    @Test
    fun aRotatedScreenKeepsOneDashboard() {
        acceptedDevice()
        val controller = Robolectric.buildActivity(TemperaturesActivity::class.java,
                Intent(app, TemperaturesActivity::class.java)).setup()
        // Waiting for all four probe items makes sure the first load has finished before the
        // activity is recreated.
        waitUntil { probeItems(controller.get()).size == 4 }
        controller.recreate()
        waitUntil { probeItems(controller.get()).isNotEmpty() }
        // single() throws if recreation leaves two DashboardFragments attached, or none.
        dashboardFragment(controller.get())
    }

    @Test
    fun aFailedStatusHidesTheLoadingBarAndShowsNoProbes() {
        servers.termotel.stop()
        acceptedDevice()
        val activity = Robolectric.buildActivity(TemperaturesActivity::class.java,
                Intent(app, TemperaturesActivity::class.java)).setup().get()
        // The bar is looked up as a direct child of the content root; single() fails unless
        // exactly one is there.
        val bar = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { root ->
            (0 until (root as ViewGroup).childCount).map { root.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
        }
        waitUntil { bar.visibility == View.VISIBLE }
        // The refused call is retried for about 9 s before it fails.
        waitUntil(30) { bar.visibility == View.GONE }
        // After the failure the table holds no rows at all, not even the trailer row.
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

    /**
     * ViewModelProviders returns the view model the activity already holds, so the factory and its
     * argument are used only when none exists yet; !! fails if no status has arrived.
     */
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
        // Every child is cast to TableRow, so any other view in the table throws
        // ClassCastException.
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

    /**
     * Formats to two decimals in the default locale, the form the value cells are expected to
     * show; a null value throws.
     */
    private fun v(value: Double?) = "%.2f".format(value!!)
}
