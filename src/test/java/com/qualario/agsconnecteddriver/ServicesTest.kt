/*
 * Checks the work-orders screen. On first launch, orders are fetched once from the planning server
 * into Room, and the lowest order id is chosen and remembered. Opening a service row depends on
 * whether its order is accepted. The spinner switches orders and updates currentWorkOrder in
 * preferences. The second test checks a one-hour cache: within the hour a new screen is filled
 * from Room without another GET /api/partes, while a workOrdersUpdateDate older than an hour makes
 * the screen fetch again. startOrdersScreen and tapRow are top-level internal helpers, so other
 * tests in the package use them too.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Date

/** The work orders and their services (ServicesActivity, Home's tile 2). */
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1200dp")
class ServicesTest : AppTest() {

    @Test
    fun ordersComeIntoRoomAndOnlyAnAcceptedOrdersServiceOpens() {
        val preferences = acceptedDevice()
        val activity = startOrdersScreen()
        val root = activity.window.decorView

        // Exactly one request has been made so far, so any extra startup call fails here.
        assertEquals(listOf("GET /api/partes"), servers.planning.calls())
        val db = App.appComponent.provideDb()
        // The Room reads go through onIo, since Room refuses main-thread queries by default;
        // blockingFirst takes the first emission of each stream.
        assertEquals(listOf(501, 502), onIo { db.orderDao().getAll().blockingFirst().map { it.id }.sorted() })
        assertEquals(3, onIo { db.serviceStateDao().getListFromService(601).size })
        // Incidences are looked up by order and service; the pair 502/603 yields only incidence
        // 801.
        assertEquals(listOf(801), onIo { db.incidenceDao().getAllIncidences(502, 603).blockingFirst().map { it.id } })

        // The first order by id is chosen and remembered; it is not accepted yet.
        assertEquals(501, preferences.currentWorkOrder)
        // The message argument prints every shown text when the check fails; "Servicios Pendientes
        // (3)" is the count for order 501.
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("P-0501", "Aceptar",
                "Servicios Pendientes (3)", "Carga en almacén central", "Descarga en plataforma")))
        // Order 501 is not accepted yet, so the tap shows a refusal and starts nothing.
        tapRow(root, "Carga en almacén central")
        waitUntil { shownTexts(root).contains("Debe aceptar el parte para poder ver los servicios.") }
        assertNull(shadowOf(activity).nextStartedActivity)
        // Documento opens the order's file in FileViewerActivity, passing the order id 501 and its
        // file id P501.
        tapLabel(activity.window.decorView, "Documento")
        val document = shadowOf(activity).nextStartedActivity
        assertEquals(FileViewerActivity::class.java.name, document.component!!.className)
        assertEquals(listOf(501, "P501"), listOf(document.getIntExtra("INTENT_KEY_ORDER_ID", 0), document.getStringExtra("INTENT_KEY_ORDER_FILE_ID")))

        // Spinner position 1 is order 502, the second order by id.
        activity.findViewById<Spinner>(R.id.spinner).setSelection(1)
        waitUntil { shownTexts(root).containsAll(listOf("P-0502", "Servicio Activo", "Entrega a cliente")) }
        assertEquals(502, preferences.currentWorkOrder)
        // Order 502 is already accepted, so no Aceptar button is offered.
        assertFalse(shownTexts(root).contains("Aceptar"))

        tapRow(root, "Entrega a cliente")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(ServiceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(603, detail.getIntExtra("INTENT_KEY_SERVICE_ID", 0))
        // The lock extra defaults to false, so the check fails if the extra is missing.
        assertTrue(detail.getBooleanExtra("INTENT_KEY_ORDER_SERVICES_ORDER_LOCK", false))
    }

    @Test
    fun withinTheHourRoomServesTheRememberedOrderAndAfterAnHourTheServerIsAskedAgain() {
        val preferences = acceptedDevice()
        val first = startOrdersScreen()
        first.findViewById<Spinner>(R.id.spinner).setSelection(1)
        waitUntil { preferences.currentWorkOrder == 502 }
        // The fetch stamped workOrdersUpdateDate within the last minute.
        assertTrue(preferences.workOrdersUpdateDate.time > System.currentTimeMillis() - 60_000)

        val second = startOrdersScreen()
        waitUntil { shownTexts(second.window.decorView).contains("Entrega a cliente") }
        // The count is still one GET, so the second screen was filled from Room.
        assertEquals(listOf("GET /api/partes"), servers.planning.calls())

        // Backdating the stamp to 61 minutes ago puts it just past the one-hour window.
        preferences.workOrdersUpdateDate = Date(System.currentTimeMillis() - 61 * 60_000L)
        startOrdersScreen()
        // The count is at least 2 because it includes the first fetch.
        waitUntil { servers.planning.calls().count { it == "GET /api/partes" } >= 2 }
        // The refetch stamps the date afresh.
        waitUntil { preferences.workOrdersUpdateDate.time > System.currentTimeMillis() - 60_000 }
    }
}

/** Starts ServicesActivity as Home's tile 2 does and waits until it lists the chosen order's services. */
internal fun AppTest.startOrdersScreen(): ServicesActivity {
    // The activity is built with an explicit Intent, as Home's tile does, and setup() takes it
    // through create, start and resume.
    val activity = Robolectric.buildActivity(ServicesActivity::class.java, Intent(app, ServicesActivity::class.java)).setup().get()
    // The helper waits until the first RecyclerView has at least one laid-out row, so an order
    // with no services keeps it waiting until waitUntil gives up.
    waitUntil { views<RecyclerView>(activity.window.decorView).first().childCount > 0 }
    return activity
}

/** Taps the list row (a RecyclerView's child) that shows [text]. */
internal fun tapRow(root: View, text: String) {
    // Rows of every RecyclerView are searched in order, and the first row with a shown TextView
    // whose text matches exactly is clicked. Only laid-out children are searched, so a row
    // scrolled out of view is never found, and first throws when no row matches.
    views<RecyclerView>(root).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { row -> views<TextView>(row).any { it.isShown && it.text.toString() == text } }.performClick()
}
