/*
 * Tests the messages list and the new-message screen against the planning server. messageCalls
 * keeps only the messages and receivers requests, so other calls the app makes do not change the
 * counts. The tests cover the first load, a reply followed by a load that asks only for newer
 * messages, receivers fetched again once the stored update date is over half an hour old, and an
 * unread message marked read both at the server and locally. messagesListRows lays the
 * messagesList RecyclerView out at a fixed size so its rows exist as children, and messagesListRow
 * picks the row that shows a given text.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.qualario.agsconnecteddriver.utils.LocalPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.util.Date

@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesTest : AppTest() {

    private fun openMessages(): MessagesActivity {
        acceptedDevice()
        return Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup().get()
    }

    private fun messageCalls() = servers.planning.calls().filter { it.contains("/api/mensajes") || it.contains("/api/destinatarios") }

    @Test
    fun listsTheServerMessagesWithTheirSendersAndTheUnreadCount() {
        val activity = openMessages()
        waitUntil { messagesListRows(activity).size == 2 }

        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Revise la temperatura del remolque antes de cargar",
                "Instrucciones de descarga", "Tráfico")))
        // Both seed messages are unread, which gives the count of 2 in the title.
        assertEquals("Mensajes(2)", activity.title.toString())
        // Receivers are fetched first, then every message after id 0.
        assertEquals(listOf("GET /api/destinatarios", "GET /api/mensajes?lastId=0"), messageCalls().take(2))
    }

    @Test
    fun laterLoadsAskOnlyForNewerMessagesAndReceiversAreFetchedAgainAfterHalfAnHour() {
        acceptedDevice()
        val screen = Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup()
        val activity = screen.get()
        waitUntil { messagesListRows(activity).size == 2 }

        // A reply through the menu: the selected message's sender is the default receiver
        messagesListRow(activity, "Revise la temperatura del remolque antes de cargar").performClick()
        // The menu item starts the new-message screen for a result, with the selected message's
        // sender as receiver.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.newMessage))
        val newMessageIntent = shadowOf(activity).nextStartedActivityForResult.intent
        // The receiver is 1, the sender of the selected message.
        assertEquals(1, newMessageIntent.getIntExtra("RECEIVER", -1))
        val newMessage = Robolectric.buildActivity(NewMessageActivity::class.java, newMessageIntent).setup().get()
        waitUntil { shownTexts(newMessage.window.decorView).contains("Tráfico") }
        newMessage.findViewById<EditText>(R.id.etMessageText).setText("Recibido")
        newMessage.onOptionsItemSelected(RoboMenuItem(R.id.sendMessage))
        waitUntil { shadowOf(newMessage).resultCode == Activity.RESULT_OK }
        // The result is handed back by hand through the shadow, which makes the list load again.
        shadowOf(activity).receiveResult(newMessageIntent, shadowOf(newMessage).resultCode, shadowOf(newMessage).resultIntent)

        waitUntil { messagesListRows(activity).size == 3 }
        assertTrue(shownTexts(activity.window.decorView).contains("Recibido"))
        val calls = messageCalls()
        // The reload asks only for messages after id 2.
        assertTrue(calls.toString(), calls.contains("GET /api/mensajes?lastId=2"))
        // Only one full load, in either URL form, may appear.
        assertEquals(calls.toString(), 1, calls.count { it == "GET /api/mensajes?lastId=0" || it == "GET /api/mensajes" })
        assertEquals(1, calls.count { it == "GET /api/destinatarios" })

        // Half an hour later the receivers are asked for again
        screen.pause().stop().destroy()
        // 31 minutes is past the half-hour limit, so the next screen fetches receivers again.
        LocalPreferences(app).messagesUpdateDate = Date(System.currentTimeMillis() - 31 * 60 * 1000L)
        val later = Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup().get()
        waitUntil { messageCalls().count { it == "GET /api/destinatarios" } == 2 }
        waitUntil { messagesListRows(later).size == 3 }
    }

    @Test
    fun openingAnUnreadMessageMarksItReadAtTheServerAndInTheLocalList() {
        val activity = openMessages()
        waitUntil { messagesListRows(activity).size == 2 }

        messagesListRow(activity, "Revise la temperatura del remolque antes de cargar").performClick()
        // The server's first message has its Leido flag set by the tap.
        waitUntil { servers.planning.messages()[0]["Leido"].asBoolean }
        waitUntil { activity.title.toString() == "Mensajes(1)" }
        assertNull("no attachment, no detail", shadowOf(activity).nextStartedActivity)

        // Opened again it is not marked twice; a new screen reads the flag back from the local list
        messagesListRow(activity, "Revise la temperatura del remolque antes de cargar").performClick()
        val again = Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup().get()
        waitUntil { messagesListRows(again).size == 2 && again.title.toString() == "Mensajes(1)" }
        // One PATCH for message 1 only: the second tap on a read message sends nothing.
        assertEquals(listOf("PATCH /api/mensajes/1"), servers.planning.calls().filter { it.startsWith("PATCH") })
    }
}

/** The rows of the list with id messagesList (messages, receivers), laid out. */
internal fun messagesListRows(activity: Activity): List<View> {
    val list = activity.findViewById<RecyclerView>(R.id.messagesList)
    // An exact 480 by 4000 measure and layout pass makes the RecyclerView create its rows; without
    // it the list could have no children to return.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 480, 4000)
    // Only rows that fit in the 4000-pixel height are returned.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The row of that list that shows [text]. */
internal fun AppTest.messagesListRow(activity: Activity, text: String): View =
        messagesListRows(activity).first { row -> shownTexts(row).contains(text) }
