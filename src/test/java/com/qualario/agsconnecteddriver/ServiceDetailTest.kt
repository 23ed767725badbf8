/*
 * Drives ServiceDetailActivity for services of work order 501 and checks each status change both
 * on the planning server and in Room. It covers activation after a confirm dialog, completion by
 * holding the progress button, and discarding from the options menu. Offline, the update becomes a
 * queued task that a later orders reload does not overwrite. The top-level helpers load and accept
 * orders, open a detail with the extras ServicesActivity builds, read a status from Room, and hold
 * a ProgressButton until it completes; other test files reuse them.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ServiceDetailBinding
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.deferredtask.UpdateServiceDeferredTask
import com.qualario.agsconnecteddriver.ui.common.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.util.Date

/** A service's detail and its status: activate, discard, complete; offline the update is queued. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
class ServiceDetailTest : AppTest() {

    /**
     * The date string for a date field that was never set; any other value shows the server
     * recorded a date.
     */
    private val unset = "01/01/0001 00:00:00.000"

    @Test
    fun activatingOneServiceAtATimeCompletingByProgressAndDiscardingAreSent() {
        acceptedDevice()
        // Order 501 is accepted first, and its services are then opened with orderLock false.
        acceptOrder(501)
        val pickup = openDetail(604, false, "Recogida de palets vacíos")
        waitUntil { shownTexts(pickup.window.decorView).contains("Activar") }
        tapLabel(pickup.window.decorView, "Activar")
        // Activar asks for confirmation, and the update is sent only after confirmDialog answers.
        confirmDialog()
        waitUntil { servers.planning.service(604)["Estado"].asInt == ServiceStatusType.ACTIVE.id }
        // Activation also stamps FechaInicioServicio on the server.
        assertNotEquals(unset, servers.planning.service(604)["FechaInicioServicio"].asString)
        // Room is checked separately, so both the server and the local copy must reach ACTIVE.
        waitUntil { roomStatus(604) == ServiceStatusType.ACTIVE.id }
        waitUntil { shownTexts(pickup.window.decorView).contains("Activo") }
        assertFalse(shownTexts(pickup.window.decorView).contains("Activar"))

        // While 604 is active no other service of the order can be activated.
        val loading = openDetail(601, false, "Carga en almacén central")
        waitUntil { shownTexts(loading.window.decorView).contains("Albarán firmado") }
        // With 604 active, 601 shows its details but no Activar.
        assertFalse(shownTexts(loading.window.decorView).contains("Activar"))
        // Asks DataBindingUtil for the binding of each view and keeps the first
        // ServiceDetailBinding, whose contact fields hold 601's contact.
        val contact = views<View>(loading.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ServiceDetailBinding }
        assertEquals(listOf("Ana Pérez", "600111222"), listOf(contact.contactName.text.toString(), contact.contactPhone.text.toString()))

        // A service with no states is completed by holding its progress button to 100.
        holdToComplete(views<ProgressButton>(pickup.window.decorView).single())
        waitUntil { servers.planning.service(604)["Estado"].asInt == ServiceStatusType.COMPLETED.id }
        // Completion stamps FechaRealServicio.
        assertNotEquals(unset, servers.planning.service(604)["FechaRealServicio"].asString)
        waitUntil { roomStatus(604) == ServiceStatusType.COMPLETED.id }

        val unloading = openDetail(602, false, "Descarga en plataforma")
        waitUntil { shownTexts(unloading.window.decorView).contains("Activar") }
        // Discarding comes from the options menu and also needs the confirm dialog.
        unloading.onOptionsItemSelected(RoboMenuItem(R.id.discardService))
        confirmDialog()
        waitUntil { servers.planning.service(602)["Estado"].asInt == ServiceStatusType.DISCARDED.id }
        waitUntil { roomStatus(602) == ServiceStatusType.DISCARDED.id }
        // A discarded service no longer offers Activar.
        waitUntil { !shownTexts(unloading.window.decorView).contains("Activar") }
    }

    @Test
    fun offlineTheUpdateIsQueuedAndAReloadKeepsIt() {
        // preferences is kept so the orders' update date can be aged later.
        val preferences = acceptedDevice()
        startOrdersScreen()
        // The port is saved so the server can restart at the address the app already uses.
        val port = servers.planning.port()
        servers.planning.stop()

        // With the server down, the detail still opens from the orders that startOrdersScreen put
        // in Room.
        val detail = openDetail(603, true, "Entrega a cliente")
        detail.onOptionsItemSelected(RoboMenuItem(R.id.discardService))
        confirmDialog()
        val queue = App.appComponent.provideDeferredTaskQueue()
        // The failed discard turns into exactly one queued UpdateServiceDeferredTask.
        waitUntil(20) { queue.size > 0 }
        val task = queue.list().single() as UpdateServiceDeferredTask
        // The task holds service 603 with the discarded status.
        assertEquals(listOf(603, ServiceStatusType.DISCARDED.id), listOf(task.service.id, task.service.status))
        // Room takes the discard at once even though the server never got it.
        waitUntil { roomStatus(603) == ServiceStatusType.DISCARDED.id }

        // Back online with data over an hour old: the server's orders are refused while the queue
        // holds changes, so Room's discarded service stays.
        servers.planning.start(port)
        // Setting it 61 minutes back makes the last update more than an hour old, forcing a fetch.
        preferences.workOrdersUpdateDate = Date(System.currentTimeMillis() - 61 * 60_000L)
        startOrdersScreen()
        // Only the orders fetch ran, so this reload did not send the queued task.
        assertEquals(listOf("GET /api/partes"), servers.planning.calls())
        assertEquals(ServiceStatusType.DISCARDED.id, roomStatus(603))
        // The server still has 603 active, so Room and the server differ while the task stays
        // queued.
        assertEquals(ServiceStatusType.ACTIVE.id, servers.planning.service(603)["Estado"].asInt)
    }
}

/** The status of [serviceId] in Room. */
internal fun roomStatus(serviceId: Int): Int =
    onIo { App.appComponent.provideDb().serviceDao().getService(serviceId).blockingFirst().status }

/** Loads the orders and accepts [orderId] on its acceptance screen, as the driver does from ServicesActivity. */
internal fun AppTest.acceptOrder(orderId: Int) {
    // The orders are loaded first, so the acceptance screen can find the order in Room.
    startOrdersScreen()
    val intent = Intent(app, OrderAcceptanceActivity::class.java).putExtra("INTENT_KEY_ORDER_ID", orderId)
    val acceptance = Robolectric.buildActivity(OrderAcceptanceActivity::class.java, intent).setup().get()
    // Aceptar shows only when the device's driver and vehicle pass the check, so the accepted
    // device must match the order.
    waitUntil { shownTexts(acceptance.window.decorView).contains("Aceptar") }
    tapLabel(acceptance.window.decorView, "Aceptar")
    // The acceptance screen finishing marks the order as accepted.
    waitUntil { acceptance.isFinishing }
}

/** Opens the detail of [serviceId] with the extras ServicesActivity builds and waits until it shows [description]. */
internal fun AppTest.openDetail(serviceId: Int, orderLock: Boolean, description: String): ServiceDetailActivity {
    val intent = Intent(app, ServiceDetailActivity::class.java)
            .putExtra("INTENT_KEY_SERVICE_ID", serviceId)
            .putExtra("INTENT_KEY_ORDER_SERVICES_ORDER_LOCK", orderLock)
    val detail = Robolectric.buildActivity(ServiceDetailActivity::class.java, intent).setup().get()
    // The description showing means the service has loaded.
    waitUntil { shownTexts(detail.window.decorView).contains(description) }
    return detail
}

/** Once [button] is enabled, holds it down until it reports 100 (about a second), then lets it go. */
internal fun AppTest.holdToComplete(button: ProgressButton) {
    // The press is sent only once the button is enabled.
    waitUntil { button.isEnabled }
    val now = SystemClock.uptimeMillis()
    // DOWN and the later UP share the same down time, so both belong to one gesture.
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    // The button stays pressed while the wait runs, until it reports completed.
    waitUntil { button.completed }
    button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
}
