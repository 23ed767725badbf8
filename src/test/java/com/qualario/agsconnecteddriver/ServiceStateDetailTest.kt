/*
 * Drives the service-state screen end to end: each test reaches a service's detail screen, opens
 * one of its states through openState, then types observations and holds the ProgressButton to
 * mark the state done. Results are read from two sides: the planning server's copy of the state
 * and service, and the local status that roomStatus reports. A test passes only when both sides
 * agree. openState checks the intent that the detail screen starts before it builds the state
 * activity from that intent, so the screen under test gets the same extras the app sent. The third
 * test stops the planning server and checks that the update lands in the deferred task queue.
 */
package com.qualario.agsconnecteddriver

import android.widget.EditText
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.deferredtask.UpdateServiceStateDeferredTask
import com.qualario.agsconnecteddriver.ui.common.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Completing a service state, with observations. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
class ServiceStateDetailTest : AppTest() {

    @Test
    fun completingTheLastStateSendsItWithObservationsAndCompletesTheService() {
        acceptedDevice()
        startOrdersScreen()
        val detail = openDetail(603, true, "Entrega a cliente")
        // State type 4 of service 603 is named Entrega, and completing it completes the whole
        // service, so these tests treat it as the service's last state.
        val state = openState(detail, "Entrega", 603, 4).get()

        // The state screen holds exactly one EditText, the observations box; single() fails the
        // test if the layout gains a second one or has none.
        views<EditText>(state.window.decorView).single().setText("Entregado en el muelle 3")
        holdToComplete(views<ProgressButton>(state.window.decorView).single())
        // The upload runs off the test thread, so the test polls the server's copy of state 603/4
        // until Realizado turns true, and only then reads the observations that were sent with it.
        waitUntil { servers.planning.serviceState(603, 4)["Realizado"].asBoolean }
        assertEquals("Entregado en el muelle 3", servers.planning.serviceState(603, 4)["Observaciones"].asString)
        // The local status is awaited on its own, because the server update and the Room status
        // change are two separate outcomes.
        waitUntil { roomStatus(603) == ServiceStatusType.COMPLETED.id }
        // The planning server completes it too, dated by the state, so a reload of the orders keeps it completed.
        val service = servers.planning.service(603)
        assertEquals(ServiceStatusType.COMPLETED.id, service["Estado"].asInt)
        // The two values are compared as JSON elements, so the service's FechaRealServicio must
        // equal the state's FecMod exactly.
        assertEquals(servers.planning.serviceState(603, 4)["FecMod"], service["FechaRealServicio"])
        ordersInRoom()
        // After ordersInRoom the status must still be COMPLETED, so the refreshed service data
        // does not reopen the service.
        assertEquals(ServiceStatusType.COMPLETED.id, roomStatus(603))
        // The state screen finishes itself once the completion has gone through.
        waitUntil { state.isFinishing }
    }

    @Test
    fun statesGoInOrderObservationsAreSavedOnLeavingAndOneOfSeveralLeavesTheServiceActive() {
        acceptedDevice()
        // Order 501 is accepted first; ServicesTest shows that a service of an unaccepted order
        // refuses to open.
        acceptOrder(501)
        val detail = openDetail(601, false, "Carga en almacén central")
        // Both Activar and the state list (with Albarán firmado) must be shown before the tap,
        // because service 601 starts out not active.
        waitUntil { shownTexts(detail.window.decorView).containsAll(listOf("Activar", "Albarán firmado")) }
        tapLabel(detail.window.decorView, "Activar")
        // Activation asks for confirmation; once it is confirmed, the room status moves to ACTIVE.
        confirmDialog()
        waitUntil { roomStatus(601) == ServiceStatusType.ACTIVE.id }

        // Carga comes after earlier states, so tapping it first shows the ordering message, and
        // assertNull proves that no activity was started.
        tapRow(detail.window.decorView, "Carga")
        waitUntil { shownTexts(detail.window.decorView).contains("Debe realizar previamente los estados anteriores.") }
        assertNull(shadowOf(detail).nextStartedActivity)

        // Llegada is state type 1, the first of service 601's three states.
        val arrival = openState(detail, "Llegada", 601, 1)
        views<EditText>(arrival.get().window.decorView).single().setText("Portón cerrado")
        // Pausing runs onPause. The observations reach the server then, while Realizado stays
        // false, so leaving a state saves its text without completing it.
        arrival.pause()
        waitUntil { servers.planning.serviceState(601, 1)["Observaciones"].asString == "Portón cerrado" }
        assertFalse(servers.planning.serviceState(601, 1)["Realizado"].asBoolean)

        // The same screen is resumed and completed; its text is already on the server.
        arrival.resume()
        holdToComplete(views<ProgressButton>(arrival.get().window.decorView).single())
        waitUntil { servers.planning.serviceState(601, 1)["Realizado"].asBoolean }
        waitUntil { arrival.get().isFinishing }
        // Service 601 still has states left after Llegada, so completing this one leaves the
        // service ACTIVE.
        assertEquals(ServiceStatusType.ACTIVE.id, roomStatus(601))
    }

    @Test
    fun offlineTheStateIsQueuedAndTheServiceStillCompletesLocally() {
        acceptedDevice()
        startOrdersScreen()
        val detail = openDetail(603, true, "Entrega a cliente")
        val state = openState(detail, "Entrega", 603, 4).get()
        // The server is stopped only after the state screen has loaded, so only the completion
        // request fails.
        servers.planning.stop()

        holdToComplete(views<ProgressButton>(state.window.decorView).single())
        val queue = App.appComponent.provideDeferredTaskQueue()
        // The longer bound covers the failed send before it is queued.
        waitUntil(20) { queue.size > 0 }
        // Exactly one task must be queued, and the cast fails the test unless it is an
        // UpdateServiceStateDeferredTask.
        val task = queue.list().single() as UpdateServiceStateDeferredTask
        assertEquals(listOf(603, 4), listOf(task.serviceState.serviceId, task.serviceState.stateTypeId))
        assertTrue(task.serviceState.realized)
        // Even offline, the local status becomes COMPLETED, so local completion does not wait for
        // the server.
        waitUntil { roomStatus(603) == ServiceStatusType.COMPLETED.id }
    }

    /** Taps the state [name] on the service's detail and starts the state screen it asks for. */
    private fun openState(detail: ServiceDetailActivity, name: String, serviceId: Int, stateTypeId: Int): ActivityController<ServiceStateDetailActivity> {
        waitUntil { shownTexts(detail.window.decorView).contains(name) }
        tapRow(detail.window.decorView, name)
        // The click's activity start may be posted for later. peekNextStartedActivity waits for it
        // without taking it, and nextStartedActivity then removes it from the queue.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ServiceStateDetailActivity::class.java.name, intent.component!!.className)
        // Both extras read 0 when they are absent, so a missing extra shows up as a 0 in the
        // failure message.
        assertEquals(listOf(serviceId, stateTypeId), listOf(intent.getIntExtra("INTENT_KEY_SERVICE_ID", 0), intent.getIntExtra("INTENT_KEY_SERVICE_STATE_ID", 0)))
        // The state screen is built from the same intent the detail screen started, so it receives
        // exactly those extras.
        val controller = Robolectric.buildActivity(ServiceStateDetailActivity::class.java, intent).setup()
        // The helper returns only once the state's name is on screen, that is, after the screen
        // has loaded its data.
        waitUntil { shownTexts(controller.get().window.decorView).contains(name) }
        return controller
    }
}
