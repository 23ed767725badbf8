/*
 * Feeds push data straight into NotificationsMessagingService and checks how the open screens
 * react. A message push reloads the messages list and the home unread count. A workorder push
 * makes one more orders fetch. A message push also shows a Nuevo Mensaje alert on the services and
 * service detail screens, and an unknown type changes nothing. Before a message push, officeSends
 * stores the message on the planning server.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.qualario.agsconnecteddriver.fcm.NotificationsMessagingService
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNotificationTest : AppTest() {

    @Test
    fun messagePushMakesMessagesReloadAndShowTheNewMessage() {
        acceptedDevice()
        val messages = Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup().get()
        // Instrucciones de descarga is one of the server's starting messages; once it is shown,
        // the list has loaded.
        waitUntil { "Instrucciones de descarga" in shownTexts(messages.window.decorView) }

        officeSends("Cambio de ruta: salida 7")
        push("type" to "message", "message" to "Cambio de ruta: salida 7")
        waitUntil { "Cambio de ruta: salida 7" in shownTexts(messages.window.decorView) }
    }

    @Test
    fun workOrderPushReloadsOrdersMessagePushAlertsOnTheServiceScreenInFrontOtherPushesIgnored() {
        acceptedDevice()
        val services = Robolectric.buildActivity(ServicesActivity::class.java, Intent(app, ServicesActivity::class.java)).setup()
        // One GET /api/partes is made on setup, so any push reload counts from 1.
        waitUntil { ordersLoads() == 1 }
        push("type" to "workorder")
        // A workorder push makes exactly one more orders fetch.
        waitUntil { ordersLoads() == 2 }
        push("type" to "message", "message" to "Llame a tráfico")
        // On the services screen a message push shows Nuevo Mensaje together with the pushed text.
        waitUntil { shownTexts(services.get().window.decorView).containsAll(listOf("Nuevo Mensaje", "Llame a tráfico")) }

        services.pause().stop()
        val detail = Robolectric.buildActivity(ServiceDetailActivity::class.java, Intent(app, ServiceDetailActivity::class.java)
                .putExtra("INTENT_KEY_SERVICE_ID", 603).putExtra("INTENT_KEY_ORDER_SERVICES_ORDER_LOCK", true)).setup().get()
        push("type" to "message", "message" to "Descargue en el muelle 2")
        waitUntil { shownTexts(detail.window.decorView).containsAll(listOf("Nuevo Mensaje", "Descargue en el muelle 2")) }

        push("type" to "otro", "message" to "Sin tipo conocido")
        // A check that nothing happened has no change to wait for, so the test sleeps and then
        // passes a trivial waitUntil before asserting.
        Thread.sleep(500)
        waitUntil { true }
        // Still two fetches: the unknown type did not reload the orders.
        assertEquals(2, ordersLoads())
        assertFalse("Sin tipo conocido" in shownTexts(detail.window.decorView))
    }

    @Test
    fun messagePushUpdatesHomeUnreadCount() {
        acceptedDevice()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Before the push, the tile shows only its title, with no count.
        assertEquals(listOf("Mensajes"), shownTexts(homeTile(home, "Mensajes").root))
        officeSends("Cambio de ruta: salida 7")
        push("type" to "message", "message" to "Cambio de ruta: salida 7")
        // After the office message and its push, the tile shows 3 next to Mensajes.
        waitUntil { shownTexts(homeTile(home, "Mensajes").root) == listOf("Mensajes", "3") }
    }

    private fun ordersLoads() = servers.planning.calls().count { it == "GET /api/partes" }

    /** Delivers a push with [data] to the app's messaging service, as the push service does. */
    private fun push(vararg data: Pair<String, String>) {
        // Each push gets a freshly set-up service whose RemoteMessage data map holds the given
        // pairs.
        Robolectric.setupService(NotificationsMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))
    }

    /** The office writes a message to this device on the planning server, which then pushes it. */
    private fun officeSends(text: String) {
        // Posts straight to the test server over HTTP, without going through the app, as the
        // office would.
        val connection = URL(servers.planning.url() + "/api/mensajes").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            // TabletId 17 and alias CAB-17 match the accepted device, and Entrante false marks an
            // office message; text is inserted into the JSON without escaping, so it must contain
            // no quotes.
            it.write(("{\"TabletId\":17,\"Texto\":\"$text\",\"TabletAlias\":\"CAB-17\",\"Entrante\":false,\"Estado\":0," +
                    "\"Fecha\":\"13/01/2025 17:00:00.000\",\"CodEmp\":\"01\",\"CodDel\":1,\"CodUsu\":1,\"NombreUsu\":\"trafico\"," +
                    "\"Leido\":false,\"IdFicheroAdjunto\":\"\",\"NombreFicheroAdjunto\":\"\"}").toByteArray())
        }
        // A 201 confirms that the server stored the message before the push is sent.
        assertEquals(201, connection.responseCode)
    }
}
