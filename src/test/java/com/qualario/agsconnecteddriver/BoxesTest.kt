/*
 * Robolectric tests of the boxes screen reached from service 603's detail. The picked and
 * delivered counts load from the fake planning server and change through the Más and Menos labels
 * or by typing. They are written back with a PUT only when the activity pauses, so each test
 * checks the server's stored counts after calling pause. openBoxes follows the path a user takes,
 * and openServiceDetailScreen first fills Room from the orders endpoint so the detail and boxes
 * screens can find service 603.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.qualario.agsconnecteddriver.injection.component.DaggerRepositoryComponent
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
class BoxesTest : AppTest() {

    /**
     * The detail must show both the service type and the Cajas entry before the tap, so the tap
     * finds a rendered label. The returned controller lets each test drive pause and resume
     * itself.
     */
    private fun openBoxes(): ActivityController<BoxesActivity> {
        acceptedDevice()
        val detail = openServiceDetailScreen(603, true)
        waitUntil { shownTexts(detail.window.decorView).containsAll(listOf("Entrega a cliente", "Cajas")) }
        tapLabel(detail.window.decorView, "Cajas")
        return launchStarted(detail, BoxesActivity::class.java)
    }

    @Test
    fun boxesLoadedFromTheServerAreSavedOnPauseAndShownAgain() {
        val boxes = openBoxes()
        val picked = boxes.get().findViewById<EditText>(R.id.etPickedBoxes)
        waitUntil { picked.text.toString() == "8" }
        assertEquals("3", boxes.get().findViewById<EditText>(R.id.npDeliveredBoxes).text.toString())

        tapLabel(boxes.get().window.decorView, "Más")
        waitUntil { picked.text.toString() == "9" }
        // Pausing is what saves: the server's Recogidas moves from 8 to 9 only after this call,
        // while Entregadas keeps the loaded 3.
        boxes.pause()
        waitUntil { servers.planning.boxes(603).get("Recogidas").asInt == 9 }
        assertEquals(3, servers.planning.boxes(603).get("Entregadas").asInt)

        // A second activity built from the same intent must read back 9, so a new screen shows the
        // saved count, not the first one loaded.
        val again = Robolectric.buildActivity(BoxesActivity::class.java, boxes.get().intent).setup().get()
        waitUntil { again.findViewById<EditText>(R.id.etPickedBoxes).text.toString() == "9" }

        // Set back to the count first loaded, it is saved again.
        boxes.resume()
        // Index 0 picks the Menos that lowers the picked count. 9 - 1 = 8 returns to the loaded
        // value, yet the next pause still sends it.
        tapLabel(boxes.get().window.decorView, "Menos", 0)
        waitUntil { picked.text.toString() == "8" }
        boxes.pause()
        waitUntil { servers.planning.boxes(603).get("Recogidas").asInt == 8 }
    }

    @Test
    fun countsStayWithinZeroTo999AndOnlyAChangedNumericCountIsSaved() {
        val boxes = openBoxes()
        val picked = boxes.get().findViewById<EditText>(R.id.etPickedBoxes)
        val delivered = boxes.get().findViewById<EditText>(R.id.npDeliveredBoxes)
        waitUntil { picked.text.toString() == "8" }
        // This pause and resume with nothing changed must not send a PUT, which the closing
        // one-PUT check relies on.
        boxes.pause().resume()

        // Four taps starting from 3 reach 0, and the last tap is clamped, so delivered never goes
        // negative. Emptying the picked field then leaves a non-numeric count that the next pause
        // must not save.
        repeat(4) { tapLabel(boxes.get().window.decorView, "Menos", 1) }
        waitUntil { delivered.text.toString() == "0" }
        picked.setText("")
        boxes.pause().resume()

        // Tapping Más at 999 must leave 999, the top of the range. After this pause the server
        // holds 999 and 0, and only one PUT was sent across all three pauses.
        picked.setText("999")
        tapLabel(boxes.get().window.decorView, "Más", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("999", picked.text.toString())
        boxes.pause()
        waitUntil { servers.planning.boxes(603).get("Recogidas").asInt == 999 }
        assertEquals(0, servers.planning.boxes(603).get("Entregadas").asInt)
        assertEquals(1, servers.planning.calls().count { it.startsWith("PUT") })
    }
}

/**
 * Opens the detail screen of [serviceId] as the app reaches it: the orders come into Room as
 * ServicesActivity loads them (OrderRepository.getAll(true): GET /api/partes), and the detail starts with
 * the extras ServicesActivity builds.
 */
internal fun AppTest.openServiceDetailScreen(serviceId: Int, orderLock: Boolean): ServiceDetailActivity {
    // The app property is touched first so the lazily loaded application exists before
    // App.appComponent is read.
    app
    val component = DaggerRepositoryComponent.builder().appComponent(App.appComponent).build()
    val db = component.provideDb()
    // blockingFirst blocks until getAll(true) emits once, so Room holds the orders before the
    // detail activity looks up serviceId.
    RepositoryModule().provideOrderRepository(component.providePlanningApi(), db.orderDao(), db.serviceDao(),
        db.serviceStateDao(), db.serviceStateFileDao(), db.incidenceDao(), db.incidenceTypeDao(),
        component.provideDeferredTaskQueue()).getAll(true).blockingFirst()
    // The extra key strings must match the ones the detail activity reads, and orderLock passes
    // through unchanged.
    val intent = Intent(app, ServiceDetailActivity::class.java)
        .putExtra("INTENT_KEY_SERVICE_ID", serviceId)
        .putExtra("INTENT_KEY_ORDER_SERVICES_ORDER_LOCK", orderLock)
    return Robolectric.buildActivity(ServiceDetailActivity::class.java, intent).setup().get()
}
