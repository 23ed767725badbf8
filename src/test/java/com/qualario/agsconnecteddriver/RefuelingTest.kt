/*
 * Exercises RefuelingActivity: bill and litre values with plus and minus, a receipt photo, and a
 * save against the current order. It also covers refusal without a bill, a failed save with the
 * server down, and the discard question on back. Each save goes through the save options item.
 * Results are read as shown texts and from the refuelings and refueling files held by the planning
 * server.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@LazyApplication(LazyApplication.LazyLoad.ON)
class RefuelingTest : AppTest() {

    /** Opened as home tile 5 opens it. */
    private fun open(): RefuelingActivity = Robolectric.buildActivity(RefuelingActivity::class.java,
            Intent(app, RefuelingActivity::class.java)).setup().get()

    private fun RefuelingActivity.shown() = shownTexts(window.decorView)

    @Test
    fun refuelingWithReceiptPhotoIsStoredForTheCurrentOrder() {
        acceptedDevice()
        // Orders are put in Room so the refueling has a current order; the assertions below expect
        // order 502.
        ordersInRoom()
        cameraInstalled()
        val activity = open()
        activity.findViewById<EditText>(R.id.pickedValue).setText("42.5")
        activity.findViewById<View>(R.id.pickedPlus).performClick()
        activity.findViewById<EditText>(R.id.litersPickedValue).setText("30")
        activity.findViewById<View>(R.id.litersPickedPlus).performClick()
        // The switch's second child is the option that gets stored as Parcial true.
        activity.findViewById<ToggleSwitch>(R.id.partialSwitch).getChildAt(1).performClick()
        activity.findViewById<Button>(R.id.btnCamera).performClick()
        playCamera(activity)
        // The bill image is set once the camera result has been handled.
        waitUntil { activity.findViewById<ImageView>(R.id.ivBill).drawable != null }
        // 42.5 typed then plus, and 30 typed then plus, must leave 47.5 and 40 on screen.
        assertTrue(activity.shown().containsAll(listOf("47.5", "40")))
        // A litres field emptied again is sent as 0.
        activity.findViewById<EditText>(R.id.litersPickedValue).setText("")

        activity.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitUntil { activity.shown().contains("Repostaje añadido correctamente") }
        val stored = servers.planning.refuelings().single()
        assertEquals(502, stored["IdParte"].asInt)
        assertEquals(47.5, stored["Importe"].asDouble, 0.0)
        // Litros is 0 although 40 was shown, because the emptied field is what gets sent.
        assertEquals(0, stored["Litros"].asInt)
        assertTrue(stored["Parcial"].asBoolean)
        // The receipt reaches the server as a PDF, as its %PDF header shows.
        assertEquals("%PDF", String(servers.planning.refuelingFile(0), 0, 4))
        // The screen finishes only after the main looper has advanced two seconds past the success
        // message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoBillTheRefuelingIsRefused() {
        acceptedDevice()
        val activity = open()
        // The minus button never takes the bill below zero.
        val bill = activity.findViewById<EditText>(R.id.pickedValue)
        bill.setText("3")
        activity.findViewById<View>(R.id.pickedMinus).performClick()
        // Minus on 3 stops at 0 instead of going negative.
        assertEquals("0", bill.text.toString())
        // A bill typed and emptied again is no bill.
        bill.setText("12")
        // Only the last text counts, so clearing 12 leaves no bill.
        bill.setText("")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitUntil { activity.shown().contains("Es necesario indicar el Importe") }
        // No POST was made, so the refusal comes before any request.
        assertTrue(servers.planning.calls().none { it.startsWith("POST") })
    }

    @Test
    fun aFailedSaveIsToldAndTheScreenStays() {
        acceptedDevice()
        val activity = open()
        servers.planning.stop()
        activity.findViewById<EditText>(R.id.pickedValue).setText("20")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.save))
        // With the server stopped, the save fails and the connection message is shown.
        waitUntil(20) { activity.shown().contains("No se ha podido añadir el repostaje. Compruebe su conexión a Internet.") }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leavingWithABillAsksBeforeDiscardingIt() {
        acceptedDevice()
        val activity = open()
        activity.findViewById<EditText>(R.id.pickedValue).setText("20")
        // Back with a bill entered asks first instead of finishing.
        activity.onBackPressed()
        assertTrue(activity.shown().contains("¿Desea descartar el repostaje actual?"))
        assertFalse(activity.isFinishing)
        // Answering Sí discards the refueling and finishes the screen.
        views<Button>(activity.window.decorView).first { it.text == "Sí" }.performClick()
        assertTrue(activity.isFinishing)
    }
}
