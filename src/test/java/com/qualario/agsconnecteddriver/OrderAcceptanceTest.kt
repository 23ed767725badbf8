/*
 * Checks the order acceptance screen against the driver and vehicle identified on the device. When
 * they match work order 501, the driver accepts the order, and its services then open from the
 * orders list. Otherwise the screen offers Solicitar, which posts an acceptance request and leaves
 * the order unaccepted. The device fixture is varied with copy() or by editing the preferences
 * that acceptedDevice returns. Each acceptance screen is opened only after the orders have been
 * loaded into Room.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import com.qualario.agsconnecteddriver.model.MobileDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Accepting a work order, or asking for its acceptance when driver or vehicle differ. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
class OrderAcceptanceTest : AppTest() {

    /**
     * Device 17 identified with driver 21, vehicle 7 and plate 1234ABC, which match order 501; the
     * tests change these fields to reach each branch of the check.
     */
    private val laura = MobileDevice(id = "android-0017", internalId = 17, token = null, permission = 3, alias = "CAB-17",
            license = "ABCD-EFGH-IJKL", identificacionType = 5, company = "Transportes del Norte", driverId = 21,
            driverName = "Laura Gómez", vehicleId = 7, vehiclePlate = "1234ABC")

    @Test
    fun matchingDriverAndPlateAcceptTheOrderAndItsServicesOpen() {
        acceptedDevice(laura)
        // The controller is kept, not just the activity, so the list can later be paused, stopped
        // and brought back.
        val orders = Robolectric.buildActivity(ServicesActivity::class.java, Intent(app, ServicesActivity::class.java)).setup()
        waitUntil { shownTexts(orders.get().window.decorView).contains("Carga en almacén central") }
        // An order not yet accepted shows Aceptar, and tapping it starts OrderAcceptanceActivity.
        tapLabel(orders.get().window.decorView, "Aceptar")
        val next = shadowOf(orders.get()).nextStartedActivity
        assertEquals(OrderAcceptanceActivity::class.java.name, next.component!!.className)
        // Stopping the list mirrors it going behind the acceptance screen, so that restart and
        // resume later replay the return.
        orders.pause().stop()

        val acceptance = Robolectric.buildActivity(OrderAcceptanceActivity::class.java, next).setup().get()
        // P-0501 appears once order 501 has loaded.
        waitUntil { shownTexts(acceptance.window.decorView).contains("P-0501") }
        assertTrue(shownTexts(acceptance.window.decorView).containsAll(listOf("1234ABC", "Laura Gómez", "Aceptar")))
        // A matching driver and plate give Aceptar and never Solicitar.
        assertFalse(shownTexts(acceptance.window.decorView).contains("Solicitar"))
        tapLabel(acceptance.window.decorView, "Aceptar")
        waitUntil { acceptance.isFinishing }
        // Acceptance is checked on the server by its FechaAceptacion and separately in Room by its
        // acceptanceDate.
        assertNotNull(servers.planning.order(501)["FechaAceptacion"].asString)
        waitUntil { onIo { App.appComponent.provideDb().orderDao().getWorkOrder(501).blockingFirst() }.acceptanceDate != null }

        // Back on the list the orders are reloaded from the server, and the order's services now open.
        orders.restart().resume()
        // The return to the list makes a second GET /api/partes: one at setup and one on resume.
        waitUntil { servers.planning.calls().count { it == "GET /api/partes" } == 2 }
        // Once accepted, the order no longer offers Aceptar.
        waitUntil { !shownTexts(orders.get().window.decorView).contains("Aceptar") }
        tapRow(orders.get().window.decorView, "Carga en almacén central")
        waitUntil { shadowOf(orders.get()).peekNextStartedActivity() != null }
        // The order's row now opens a service screen, with service id 601 in its intent.
        assertEquals(601, shadowOf(orders.get()).nextStartedActivity.getIntExtra("INTENT_KEY_SERVICE_ID", 0))
    }

    @Test
    fun anotherDriverAndVehicleSendTheAcceptanceRequestInstead() {
        // Driver 22, vehicle 8 and plate 5678DEF all differ from the order's, which gives the
        // tractor-and-trailer mismatch message.
        acceptedDevice(laura.copy(driverId = 22, driverName = "Pedro Ruiz", vehicleId = 8, vehiclePlate = "5678DEF"))
        val acceptance = openAcceptance(501)
        val texts = shownTexts(acceptance.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Otro", "Solicitar",
                "Ni la tractora ni el remolque asignado al Parte de Trabajo coincide con el vehículo identificado en este dispositivo")))
        assertFalse(texts.contains("Aceptar"))

        tapLabel(acceptance.window.decorView, "Solicitar")
        waitUntil { acceptance.isFinishing }
        val request = servers.planning.acceptanceRequests().single()
        // The request carries order 501, the device's internalId 17, and the device's own driver
        // 22 and vehicle 8, not the order's.
        assertEquals(listOf(501, 17, 22, 8), listOf("OrderId", "MobileDeviceId", "DriverId", "VehicleId").map { request[it].asInt })
        assertTrue(servers.planning.order(501)["FechaAceptacion"].isJsonNull)
    }

    @Test
    fun trailerPlateMatchesDriverAloneMismatchesAndNoIdentificationSkipsTheCheck() {
        // Plate R4455BCD with the matching driver still yields Aceptar, so a plate other than
        // 1234ABC can pass the check.
        val preferences = acceptedDevice(laura.copy(vehiclePlate = "R4455BCD"))
        assertTrue(shownTexts(openAcceptance(501).window.decorView).contains("Aceptar"))

        // Edits to the returned preferences apply to the next screen opened, with no new
        // acceptedDevice.
        preferences.vehiclePlate = "1234ABC"
        // Now the plate matches but driver 22 does not, so only the driver message and Solicitar
        // show.
        preferences.driverId = 22
        val texts = shownTexts(openAcceptance(501).window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Solicitar",
                "El conductor asignado al Parte de Trabajo no coincide con el conductor identificado en este dispositivo")))

        // With identificacionType 0, even plate 5678DEF and driver 22 get Aceptar.
        preferences.identificacionType = 0
        preferences.vehiclePlate = "5678DEF"
        assertTrue(shownTexts(openAcceptance(501).window.decorView).contains("Aceptar"))
    }

    /** Opens the acceptance screen of [orderId] as ServicesActivity does, once the orders are in Room. */
    private fun openAcceptance(orderId: Int): OrderAcceptanceActivity {
        // The orders are loaded only when the server has had no call yet, so repeated opens in one
        // test do not reload them.
        if (servers.planning.calls().isEmpty()) startOrdersScreen()
        val intent = Intent(app, OrderAcceptanceActivity::class.java).putExtra("INTENT_KEY_ORDER_ID", orderId)
        val activity = Robolectric.buildActivity(OrderAcceptanceActivity::class.java, intent).setup().get()
        // The wait looks for P-0501 whatever orderId is passed, so orderId is expected to be 501.
        waitUntil { shownTexts(activity.window.decorView).contains("P-0501") }
        return activity
    }
}
