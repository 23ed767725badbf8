/*
 * Drives NewMessageActivity under Robolectric and checks what reaches the test planning server. It
 * covers a text sent to a receiver picked from the list, a photo sent as a one-page PDF
 * attachment, and a server document downloaded before it is sent. It also covers an empty message
 * being refused and offline sends being put in the deferred task queue. Each test accepts the
 * device, opens the screen and acts on it through its views and its send options item. It then
 * reads the posted message back as JSON from servers.planning.messages(), where the last entry is
 * the one just sent.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageAttachDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageDeferredTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/**
 * Robolectric creates the application lazily, on its first access, instead of before each test.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewMessageTest : AppTest() {

    /** As the Services and ServiceDetail menus start it. */
    private fun openNewMessage(): NewMessageActivity =
            Robolectric.buildActivity(NewMessageActivity::class.java, Intent(app, NewMessageActivity::class.java)).setup().get()

    /**
     * Types the text and selects the send item as the options menu would; an empty string
     * exercises the no-text path.
     */
    private fun send(activity: NewMessageActivity, text: String) {
        activity.findViewById<EditText>(R.id.etMessageText).setText(text)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.sendMessage))
    }

    /** Picks [name] in MessageReceiversActivity, started from the receiver button, and hands the result back. */
    private fun pickReceiver(activity: NewMessageActivity, name: String) {
        tapLabel(activity.window.decorView, "Todos")
        // The tap must have started an activity for result; popping it gives the intent the picker
        // is built from, so any extras NewMessageActivity passed are kept.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MessageReceiversActivity::class.java, request.intent).setup().get()
        // The picker is expected to list two receivers before a row is tapped.
        waitUntil { messagesListRows(picker).size == 2 }
        messagesListRow(picker, name).performClick()
        // Picking a row finishes the picker, and its result code and intent are then handed back
        // with receiveResult, as Android does on return.
        assertTrue(picker.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Takes a photo with the camera button; the test plays the camera app. */
    private fun takePhoto(activity: NewMessageActivity) {
        // Makes a camera app resolvable, so the Cámara button has an activity to start.
        cameraInstalled()
        tapLabel(activity.window.decorView, "Cámara")
        playCamera(activity)
    }

    @Test
    fun sendsATextToTheReceiverPickedFromTheList() {
        acceptedDevice()
        val activity = openNewMessage()
        assertTrue(shownTexts(activity.window.decorView).contains("Todos"))

        // The assertions below expect Taller to be stored as user 2 named taller.
        pickReceiver(activity, "Taller")
        assertTrue(shownTexts(activity.window.decorView).contains("Taller"))
        send(activity, "Necesito revisar los frenos")

        // The screen finishing with RESULT_OK is the sign that the send went through, so the
        // server is read only after it.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The server already holds messages, so only last() is the one just posted.
        val sent = servers.planning.messages().last()
        assertEquals("Necesito revisar los frenos", sent["Texto"].asString)
        assertEquals(2, sent["CodUsu"].asInt)
        assertEquals("taller", sent["NombreUsu"].asString)
        // A message from the device is stored with Entrante true, while the office messages posted
        // in PushNotificationTest use false.
        assertTrue(sent["Entrante"].asBoolean)
    }

    @Test
    fun aPhotoIsSentAsAPdfAttachmentAndKeptInDocumentsUnderItsExternalId() {
        acceptedDevice()
        val activity = openNewMessage()
        takePhoto(activity)
        // Once the photo is attached, the screen shows the Archivo adjunto label.
        assertTrue(shownTexts(activity.window.decorView).contains("Archivo adjunto"))

        send(activity, "Albarán firmado")

        waitUntil { activity.isFinishing }
        // The photo is uploaded on its own call, and the message carries only the id and name of
        // that upload.
        assertTrue(servers.planning.calls().contains("POST /api/fotos"))
        val sent = servers.planning.messages().last()
        assertEquals("Albarán firmado", sent["Texto"].asString)
        // The server's id for the upload names both the server file and the local copy.
        val externalId = sent["IdFicheroAdjunto"].asString
        // The name keeps the .jpg of the photo even though the bytes are a PDF, e.g. Imagen_ then
        // eight digits, _, six digits, _, a number and .jpg.
        assertTrue(sent["NombreFicheroAdjunto"].asString.matches(Regex("Imagen_\\d{8}_\\d{6}_\\d+\\.jpg")))
        val uploaded = servers.planning.file(externalId)
        // pages gives the page count and the first page size in points; 595x842 is one A4 portrait
        // page.
        assertEquals(1 to "595x842", pages(uploaded))
        // The local copy sits in filesDir under f1| followed by the external id, byte for byte the
        // uploaded PDF.
        assertArrayEquals(uploaded, File(app.filesDir, "f1|$externalId").readBytes())
    }

    @Test
    fun aPickedDocumentNotStoredHereIsDownloadedKeptAndSent() {
        acceptedDevice()
        val activity = openNewMessage()
        // Documento starts DocumentsGalleryActivity for a result instead of the camera.
        tapLabel(activity.window.decorView, "Documento")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocumentsGalleryActivity::class.java.name, request.intent.component!!.className)

        // The picker answers as DocumentsGalleryActivity does
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
                .putExtra("INTENT_KEY_DOCUMENTS_FOLDER", request.intent.getByteExtra("INTENT_KEY_DOCUMENTS_FOLDER", 0))
                .putExtra("INTENT_KEY_DOCUMENT_NAME", "A9001"))
        // single() also checks that the screen has exactly one ProgressBar; once it is GONE, the
        // download has ended.
        waitUntil { views<ProgressBar>(activity.window.decorView).single().visibility == View.GONE }
        // A9001 exists only on the server; after the download its bytes are kept locally under the
        // same f1| naming used for photos.
        assertArrayEquals(servers.planning.file("A9001"), File(app.filesDir, "f1|A9001").readBytes())
        // Empty text is accepted here because an attachment is present, unlike in the refusal
        // test.
        send(activity, "")

        waitUntil { activity.isFinishing }
        val sent = servers.planning.messages().last()
        // The attachment is sent as Documento.pdf whatever name was picked.
        assertEquals("Documento.pdf", sent["NombreFicheroAdjunto"].asString)
        // Comparing the bytes behind the sent id with A9001 holds whether or not the document was
        // uploaded again under a new id.
        assertArrayEquals(servers.planning.file("A9001"), servers.planning.file(sent["IdFicheroAdjunto"].asString))
    }

    @Test
    fun aMessageWithNoTextAndNoAttachmentIsRefusedAndTheSendItemStaysUsable() {
        acceptedDevice()
        val activity = openNewMessage()

        send(activity, "")

        // The refusal is shown as text, and the screen stays open.
        waitUntil { shownTexts(activity.window.decorView).contains("Debe seleccionar un adjunto o escribir algún mensaje") }
        assertFalse(activity.isFinishing)
        // A fresh RoboMenu filled by onCreateOptionsMenu shows the send item's current enabled
        // state, so a send disabled during the failed attempt must be enabled again.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        assertTrue(menu.findItem(R.id.sendMessage).isEnabled)
        send(activity, "Ya está")
        waitUntil { activity.isFinishing }
        // drop(2) skips the two messages the server starts with, so the list holds exactly the
        // second attempt and the empty one was never posted.
        assertEquals(listOf("Ya está"), servers.planning.messages().drop(2).map { it["Texto"].asString })
    }

    @Test
    fun offlineATextAndAPhotoAreQueuedAndListedAsPending() {
        acceptedDevice()
        val text = openNewMessage()
        pickReceiver(text, "Taller")
        // The server is stopped only after the pick, so every later call fails.
        servers.planning.stop()
        send(text, "Sin cobertura")
        // Offline, the screen still finishes with RESULT_OK because the message is queued instead
        // of sent.
        waitUntil(40) { text.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(text).resultCode)

        val photo = openNewMessage()
        // The picker still lists both receivers with the server down, so this pick does not need a
        // live call.
        pickReceiver(photo, "Taller")
        takePhoto(photo)
        send(photo, "Foto sin cobertura")
        waitUntil(40) { photo.isFinishing }

        // The queue keeps send order: the text task first, then the photo's attachment task.
        val queue = App.appComponent.provideDeferredTaskQueue().list()
        assertEquals("Sin cobertura", (queue[0] as AddMessageDeferredTask).message.text)
        val attachment = (queue[1] as AddMessageAttachDeferredTask).attachment
        // Receiver 2 is Taller, the same CodUsu the online test sees.
        assertEquals(2, attachment.receiverId)
        // The photo's PDF is written locally under its external id even though it never reached
        // the server.
        assertTrue(File(app.filesDir, "f1|${attachment.externalId}").readBytes().isNotEmpty())

        val messages = Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup().get()
        // Both queued messages appear as the list's two rows.
        waitUntil { messagesListRows(messages).size == 2 }
        for (body in listOf("Sin cobertura", "Foto sin cobertura")) {
            val row = messagesListRow(messages, body)
            assertTrue(shownTexts(row).contains("Taller"))
            // Each pending row names its receiver, and its first child has the #f4bea1 background
            // this test expects for queued messages.
            assertEquals(Color.parseColor("#f4bea1"), ((row as ViewGroup).getChildAt(0).background as ColorDrawable).color)
        }
    }
}
