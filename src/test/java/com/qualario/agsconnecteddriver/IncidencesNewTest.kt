/*
 * Covers the new-incidence screen, opened with either an order id or a service id extra. open
 * builds the activity with that single int extra. typesShown reports when the first spinner holds
 * three incidence types. save presses the save menu item directly. The tests send a service
 * incidence with a camera photo and a status change, send an order incidence without a file that
 * then appears on the order's list, check that saving is refused when Room holds no order, and
 * check an offline save that uses cached types and queues the incidence.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.deferredtask.AddIncidenceDeferredTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem

@LazyApplication(LazyApplication.LazyLoad.ON)
class IncidencesNewTest : AppTest() {

    private fun open(extra: String, id: Int): IncidencesNewActivity =
            Robolectric.buildActivity(IncidencesNewActivity::class.java,
                    Intent(app, IncidencesNewActivity::class.java).putExtra(extra, id)).setup().get()

    /**
     * The check is false while the spinner has no adapter, so it also works as a readiness check
     * for the type list.
     */
    private fun IncidencesNewActivity.typesShown() = views<Spinner>(window.decorView).first().adapter?.count == 3

    /**
     * Passing a RoboMenuItem straight to onOptionsItemSelected runs the save handler without going
     * through a real toolbar menu.
     */
    private fun IncidencesNewActivity.save() = onOptionsItemSelected(RoboMenuItem(R.id.save))

    @Test
    fun serviceIncidenceWithPhotoIsSentAndTheServiceUpdated() {
        acceptedDevice()
        ordersInRoom()
        cameraInstalled()
        // As the service detail menu opens it.
        val activity = open("INTENT_KEY_SERVICE_ID", 603)
        val screen = activity.window.decorView
        waitUntil { activity.typesShown() && shownTexts(screen).contains("Entrega a cliente") }
        // Destructuring takes the first two spinners, the type and then the status. Each is set to
        // its second entry.
        val (type, status) = views<Spinner>(screen)
        type.setSelection(1)
        status.setSelection(1)
        views<EditText>(screen).first().setText("Palé roto al descargar")
        views<Button>(screen).first { it.text == "Cámara" }.performClick()
        playCamera(activity)
        // The attachment label confirms the photo was taken in before saving.
        waitUntil { shownTexts(screen).contains("Adjunto seleccionado") }

        activity.save()
        // The service starts with one incidence from the seeded orders, so a count of 2 means the
        // new one reached the server.
        waitUntil { servers.planning.service(603)!!["NumIncidencias"].asInt == 2 }
        val sent = servers.planning.incidences().last()
        // The sent record carries the type chosen at index 1, and both order 502 and service 603.
        assertEquals(listOf(2, 502, 603), listOf("IdTipoIncidencia", "IdParte", "IdServicio").map { sent[it].asInt })
        assertEquals("Mercancía dañada", sent["TipoDescripcion"].asString)
        assertEquals("Palé roto al descargar", sent["Observaciones"].asString)
        // single fails the test unless exactly one picture was stored; that file's name is the one
        // sent.
        val photo = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertEquals(photo.name, sent["NombreFichero"].asString)
        // The uploaded bytes begin with "%PDF", so the photo is sent as a PDF document.
        assertEquals("%PDF", String(servers.planning.file(sent["IdFichero"].asString)!!, 0, 4))
        // Choosing the second status entry moves the service to DISCARDED at the server.
        assertEquals(ServiceStatusType.DISCARDED.id, servers.planning.service(603)!!["Estado"].asInt)
        waitUntil(5) { activity.isFinishing }
    }

    @Test
    fun orderIncidenceIsSentWithoutFileAndListedForTheOrder() {
        acceptedDevice()
        ordersInRoom()
        // As the services menu opens it.
        val activity = open("INTENT_KEY_ORDER_ID", 502)
        waitUntil { activity.typesShown() && shownTexts(activity.window.decorView).contains("1 servicios") }
        views<EditText>(activity.window.decorView).first().setText("Control en frontera")
        activity.save()
        waitUntil { activity.isFinishing }
        val sent = servers.planning.incidences().last()
        // An order incidence carries service id 0 and no file key. No PUT is made, so no service
        // is changed.
        assertEquals(listOf(1, 502, 0), listOf("IdTipoIncidencia", "IdParte", "IdServicio").map { sent[it].asInt })
        assertFalse(sent.has("IdFichero"))
        assertTrue(servers.planning.calls().none { it.startsWith("PUT") })

        val list = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502)).setup().get()
        waitUntil { shownTexts(list.window.decorView).contains("Control en frontera") }
        // The service's incidence 801 stays on the service's own list.
        assertEquals(1, views<RecyclerView>(list.window.decorView).first().adapter!!.itemCount)
    }

    @Test
    fun savingWithoutTheOrderIsRefused() {
        acceptedDevice()
        // Room holds no order 502 yet.
        val activity = open("INTENT_KEY_ORDER_ID", 502)
        waitUntil { activity.typesShown() }
        activity.save()
        // The refusal message appears and no POST is made, so nothing is sent without its order.
        waitUntil { shownTexts(activity.window.decorView).contains("No se puede guardar la incidencia, faltan parámetros") }
        assertTrue(servers.planning.calls().none { it.startsWith("POST") })
    }

    @Test
    fun offlineTheTypesComeFromTheCacheAndTheIncidenceIsQueued() {
        acceptedDevice()
        ordersInRoom()
        val first = open("INTENT_KEY_ORDER_ID", 502)
        waitUntil { first.typesShown() }
        // The first screen has already fetched the types, so the server is stopped only after they
        // are cached.
        servers.planning.stop()

        val activity = open("INTENT_KEY_ORDER_ID", 502)
        waitUntil { activity.typesShown() && shownTexts(activity.window.decorView).contains("P-0502") }
        views<EditText>(activity.window.decorView).first().setText("Sin cobertura")
        activity.save()
        waitUntil(20) { activity.isFinishing }
        // A single GET of the types proves the second screen read them from the cache.
        assertEquals(1, servers.planning.calls().count { it == "GET /api/tiposIncidencias" })
        // single and the cast fail the test unless exactly one task is queued and it is an
        // incidence task.
        val queued = repositories().provideDeferredTaskQueue().list().single() as AddIncidenceDeferredTask
        assertEquals("Sin cobertura", queued.incidence.observations)
        assertEquals(502, queued.incidence.orderId)
    }
}
