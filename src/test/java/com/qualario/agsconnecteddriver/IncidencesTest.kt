/*
 * Tests the incidence list screen, opened with an order id and sometimes a service id, over
 * incidences that ordersInRoom stored in Room. The tests check a service's list and the download
 * of its file through FileViewerActivity into app storage. They also check that the new-incidence
 * item passes only the order id, and that this item is disabled for a discarded service. The two
 * helpers at the end serve other test files too: repositories builds the app's
 * RepositoryComponent, and ordersInRoom blocks on a RestOrderRepository fetch so Room holds orders
 * before a screen opens.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.qualario.agsconnecteddriver.injection.component.DaggerRepositoryComponent
import com.qualario.agsconnecteddriver.injection.component.RepositoryComponent
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.repository.RestOrderRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.io.File

@LazyApplication(LazyApplication.LazyLoad.ON)
class IncidencesTest : AppTest() {

    @Test
    fun serviceIncidencesAreListedFromRoomAndTheirFileOpens() {
        acceptedDevice()
        ordersInRoom()
        // As ServiceDetailActivity opens it.
        val activity = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502).putExtra("INTENT_KEY_SERVICE_ID", 603)).setup().get()
        val list = views<RecyclerView>(activity.window.decorView).first()
        // Both counts must be 1: the adapter has its data and the row is laid out, so
        // getChildAt(0) below exists.
        waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Entrega a cliente", "Retraso", "Retención en la autovía")))

        list.getChildAt(0).performClick()
        // Tapping the row starts the viewer rather than downloading in the list itself.
        val viewerIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FileViewerActivity::class.java.name, viewerIntent.component!!.className)
        // Building the viewer from the captured intent is what triggers the download.
        Robolectric.buildActivity(FileViewerActivity::class.java, viewerIntent).setup()
        val stored = File(app.filesDir, "f2|I801")
        waitUntil { stored.exists() }
        assertTrue(servers.planning.calls().contains("GET /api/incidencias/801/Ficheros/I801"))
        // The stored copy must match the server's bytes exactly.
        assertArrayEquals(servers.planning.file("I801"), stored.readBytes())
    }

    @Test
    fun theOrderScreenOpensANewIncidenceOfTheOrder() {
        acceptedDevice()
        ordersInRoom()
        // As ServicesActivity opens it: the order alone.
        val activity = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502)).setup().get()
        waitUntil { shownTexts(activity.window.decorView).contains("P-0502") }
        // Calling the handler with a RoboMenuItem skips inflating and tapping the toolbar menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.incidenceNew))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IncidencesNewActivity::class.java.name, next.component!!.className)
        assertEquals(502, next.getIntExtra("INTENT_KEY_ORDER_ID", 0))
        // The list was opened with the order alone, so no service extra is passed on.
        assertFalse(next.hasExtra("INTENT_KEY_SERVICE_ID"))
    }

    @Test
    fun aDiscardedServiceTakesNoNewIncidence() {
        acceptedDevice()
        ordersInRoom()
        val services = repositories().provideDb().serviceDao()
        // The synchronous DAO calls run through onIo, and the copy changes only the status of
        // service 603.
        onIo { services.update(services.getAllFromOrderSync(502).first { it.id == 603 }.copy(status = ServiceStatusType.DISCARDED.id)) }
        val activity = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502).putExtra("INTENT_KEY_SERVICE_ID", 603)).setup().get()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // The safe call makes the condition false while the item is absent, so the wait also
        // covers the menu being inflated.
        waitUntil { menu.findItem(R.id.incidenceNew)?.isEnabled == false }
        assertTrue(shownTexts(activity.window.decorView).contains("Entrega a cliente"))
    }
}

/** The app's repositories and stores, from its own Dagger graph. */
internal fun AppTest.repositories(): RepositoryComponent {
    app // the app, and so its component, is created at first use
    // A new component is built on each call, over the same App.appComponent.
    return DaggerRepositoryComponent.builder().appComponent(App.appComponent).build()
}

/** Fills Room from GET /api/partes the way OrderRepository.getAll(true) does when the services screen opens. */
internal fun AppTest.ordersInRoom() {
    val c = repositories()
    val db = c.provideDb()
    // The repository is built by hand from the component's API, the database's DAOs and the
    // deferred-task queue, in the constructor's order. blockingFirst keeps the caller waiting
    // until the first result is stored.
    RestOrderRepository(c.providePlanningApi(), db.orderDao(), db.serviceDao(), db.serviceStateDao(),
            db.serviceStateFileDao(), db.incidenceDao(), db.incidenceTypeDao(), c.provideDeferredTaskQueue())
            .getAll(true).blockingFirst()
}
