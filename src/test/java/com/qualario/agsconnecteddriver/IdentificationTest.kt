/*
 * Exercises driver identification. openIdentification seeds a device of identification type 5 that
 * has no driver or vehicle. identify fills the PIN and plate fields, found by their hints, and
 * taps Enviar. The tests check four things: a right pair links driver and vehicle both at the
 * server and in LocalPreferences, and home's Desvincular clears both after the confirm dialog; a
 * wrong PIN shows the server's error; empty fields are flagged before any request; and home resets
 * the identification once the daily required time has passed since the last reset.
 */
package com.qualario.agsconnecteddriver

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.widget.EditText
import com.qualario.agsconnecteddriver.model.MobileDevice
import com.qualario.agsconnecteddriver.utils.LocalPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@LazyApplication(LazyApplication.LazyLoad.ON)
class IdentificationTest : AppTest() {

    /**
     * single fails the test if no EditText, or more than one, carries that hint.
     */
    private fun edit(activity: IdentificationActivity, hint: String) =
            allViews(activity.window.decorView).filterIsInstance<EditText>().single { it.hint == hint }

    /** An accepted device of identification type 5 (PIN and plate) with no driver or vehicle yet, as splash sends it here. */
    private fun openIdentification(): IdentificationActivity {
        acceptedDevice(MobileDevice(id = "android-0017", internalId = 17, token = null, permission = 3, alias = "CAB-17",
                license = "ABCD-EFGH-IJKL", identificacionType = 5, company = "Transportes del Norte"))
        return Robolectric.buildActivity(IdentificationActivity::class.java, Intent(app, IdentificationActivity::class.java)).setup().get()
    }

    private fun identify(activity: IdentificationActivity, pin: String, plate: String) {
        edit(activity, "PIN del conductor").setText(pin)
        edit(activity, "Matrícula").setText(plate)
        tapLabel(activity.window.decorView, "Enviar")
    }

    @Test
    fun aRightPinAndPlateLinkDriverAndVehicleAndHomeUnlinksThemAfterConfirming() {
        val activity = openIdentification()
        identify(activity, "1111", "1234ABC")

        var home: Intent? = null
        // The intent is kept in home the moment it appears, because nextStartedActivity hands each
        // intent over only once.
        waitUntil { home = shadowOf(activity).nextStartedActivity; home != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        // The link is sent as one PATCH of the device record and nothing else reaches the planning
        // server.
        assertEquals(listOf("PATCH /api/mobiledevices/android-0017"), servers.planning.calls())
        // The server record now carries driver 21, the same id that must be stored locally below.
        assertEquals(21, servers.planning.device("android-0017").get("DriverId").asInt)
        val preferences = LocalPreferences(app)
        assertEquals(listOf(21, "Laura Gómez", 7, "1234ABC"),
                listOf(preferences.driverId, preferences.driverName, preferences.vehicleId, preferences.vehiclePlate))

        // Home is built from the intent that identification started, so it opens as it would in
        // the app.
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        assertTrue(shownTexts(homeActivity.window.decorView).containsAll(listOf("Laura Gómez", "1234ABC")))
        // Desvincular opens an AlertDialog, and the unlink happens only once its positive button
        // is pressed.
        tapLabel(homeActivity.window.decorView, "Desvincular")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Home finishes after unlinking. Both the server's DriverId and the four local values fall
        // back to 0 or an empty string.
        waitUntil { homeActivity.isFinishing }
        assertEquals(0, servers.planning.device("android-0017").get("DriverId").asInt)
        assertEquals(listOf(0, "", 0, ""),
                listOf(preferences.driverId, preferences.driverName, preferences.vehicleId, preferences.vehiclePlate))
    }

    @Test
    fun aWrongPinShowsTheServersErrorAndKeepsTheInputs() {
        val activity = openIdentification()
        identify(activity, "9999", "1234ABC")

        // The shown text is the app's own prefix followed by the server's error message.
        waitUntil(30) { shownTexts(activity.window.decorView).contains("Error al identificar el conductor: Pin de conductor no valido") }
        // On failure no screen is started, no driver id is stored and the typed PIN stays in its
        // field.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, LocalPreferences(app).driverId)
        assertEquals("9999", edit(activity, "PIN del conductor").text.toString())
    }

    @Test
    fun aMissingPinAndPlateAreCaughtBeforeAnyRequest() {
        val activity = openIdentification()
        identify(activity, "", "")
        // Idling the main looper lets the click's validation run before the field errors are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Debe introducir el Pin del conductor", edit(activity, "PIN del conductor").error.toString())
        assertEquals("Debe introducir la Matrícula del vehículo", edit(activity, "Matrícula").error.toString())
        // The half-second pause gives any stray background request time to arrive, so an empty
        // call list means none was sent.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), servers.planning.calls())
    }

    @Test
    fun homeResetsTheIdentificationOnceADayAtTheRequiredTime() {
        val preferences = acceptedDevice()
        preferences.idRequiredTime = khronos.Dates.of(2020, 1, 1, 0, 0) // every day at 00:00, already past today
        preferences.lastIdRequiredDate = Date(System.currentTimeMillis() - 3600_000L) // reset an hour ago
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // The reset was an hour ago, so home stays open and the driver id is kept.
        assertFalse(controller.get().isFinishing)
        assertEquals(21, preferences.driverId)

        // Back in the app the next day: the identification is reset
        preferences.lastIdRequiredDate = Date(System.currentTimeMillis() - 25 * 3600_000L)
        // Pausing and resuming makes home check again, now against a last reset 25 hours back, and
        // this time it finishes and clears the driver.
        controller.pause().resume()
        waitUntil { controller.get().isFinishing }
        assertEquals(0, preferences.driverId)
        // Only the push token and this one reset reached the server
        waitUntil { servers.planning.calls().size >= 2 }
        // Exactly two PATCHes of the device record are expected, the token PATCH and the reset.
        assertEquals(List(2) { "PATCH /api/mobiledevices/android-0017" }, servers.planning.calls())
    }
}
