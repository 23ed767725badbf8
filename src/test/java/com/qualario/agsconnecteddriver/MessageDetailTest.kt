/*
 * Checks the message detail screen reached by tapping, in the messages list, the seeded message
 * that has a PDF attachment. detailIntentFromTheList keeps that intent, so each test builds
 * MessageDetailActivity exactly as the list starts it. One test expects the PDF to be downloaded
 * once, kept under filesDir, and read from there on a second open. The other stops the server
 * first and expects an error with nothing kept.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

@LazyApplication(LazyApplication.LazyLoad.ON)
class MessageDetailTest : AppTest() {

    /** The intent the messages list starts when the seed message with a PDF is tapped. */
    private fun detailIntentFromTheList(): Intent {
        acceptedDevice()
        val messages = Robolectric.buildActivity(MessagesActivity::class.java, Intent(app, MessagesActivity::class.java)).setup().get()
        // Both seed rows must be laid out before the row can be found and tapped.
        waitUntil { messagesListRows(messages).size == 2 }
        messagesListRow(messages, "Instrucciones de descarga").performClick()
        return shadowOf(messages).nextStartedActivity
    }

    /**
     * A getter, so the File is built from app on each read.
     */
    private val kept get() = File(app.filesDir, "f1|A9001")

    /**
     * Searches the view tree depth-first and returns the first ProgressBar found, or null when
     * there is none.
     */
    private fun progressOf(view: View): ProgressBar? = when (view) {
        is ProgressBar -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { progressOf(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun showsTheMessageAndItsPdfDownloadedOnceAndKeptInDocuments() {
        val intent = detailIntentFromTheList()
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        // The spinner turning GONE marks the end of loading, and the kept file shows the download
        // finished.
        waitUntil { kept.exists() && progressOf(detail.window.decorView)!!.visibility == View.GONE }

        assertEquals("De Tráfico", detail.title.toString())
        val texts = shownTexts(detail.window.decorView)
        assertTrue(texts.toString(), texts.contains("Instrucciones de descarga"))
        assertFalse(texts.toString(), texts.contains("Error al renderizar el PDF"))
        assertArrayEquals(servers.planning.file("A9001"), kept.readBytes())

        // Opened again, it is read from the Documents folder
        val again = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        waitUntil { progressOf(again.window.decorView)!!.visibility == View.GONE }
        // Still one GET after the second open, so the copy in storage was used.
        assertEquals(1, servers.planning.calls().count { it == "GET /api/Adjuntos/A9001" })
    }

    @Test
    fun anAttachmentThatCannotBeDownloadedIsReportedAndNothingIsKept() {
        val intent = detailIntentFromTheList()
        // The server stops after the list has loaded, so only the detail's download fails.
        servers.planning.stop()

        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()

        waitUntil(40) { shownTexts(detail.window.decorView).contains("Error al obtener el documento") }
        // A failed download leaves no partial file behind.
        assertFalse(kept.exists())
    }
}
