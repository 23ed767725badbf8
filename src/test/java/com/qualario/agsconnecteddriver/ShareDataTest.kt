/*
 * Covers the share target. Another app sends a PDF with ACTION_SEND and a content URI, and
 * ShareDataActivity offers two choices. share registers the PDF bytes with Robolectric's content
 * resolver, so the activity reads the same bytes that the test later compares against. Galería
 * saves the file into app storage and restarts the app at SplashActivity in a new task. Mensaje
 * hands the file to NewMessageActivity, and sending that message uploads the file to the planning
 * server.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.io.ByteArrayInputStream
import java.io.File

@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareDataTest : AppTest() {

    /**
     * This is a getter, so each read loads the resource again and yields fresh bytes.
     */
    private val pdf: ByteArray get() = javaClass.classLoader!!.getResourceAsStream("seed-document.pdf")!!.readBytes()

    /** Another app shares its PDF: its content URI, readable through the content resolver. */
    private fun share(): ShareDataActivity {
        val uri = Uri.parse("content://com.example.files/docs/albaran.pdf")
        // Registering the stream lets the activity open this URI through the content resolver and
        // read the PDF.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(pdf))
        val intent = Intent(Intent.ACTION_SEND).setClass(app, ShareDataActivity::class.java)
                .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
        return Robolectric.buildActivity(ShareDataActivity::class.java, intent).setup().get()
    }

    @Test
    fun sharedPdfIsSavedToCamScannerAndTheAppRestartsAtSplash() {
        acceptedDevice()
        val activity = share()
        // No save has begun: the two choices show without the spinner.
        assertEquals(View.GONE, views<ProgressBar>(activity.window.decorView).single().visibility)

        tapLabel(activity.window.decorView, "Galería")

        // The saved file sits in filesDir under the name f3|albaran.pdf and must match the shared
        // bytes.
        assertArrayEquals(pdf, File(app.filesDir, "f3|albaran.pdf").readBytes())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Masking with the flag checks that NEW_TASK is set, whatever other flags are present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sharedPdfIsAttachedToANewMessageAndSent() {
        acceptedDevice()
        val activity = share()

        tapLabel(activity.window.decorView, "Mensaje")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NewMessageActivity::class.java.name, opened.component!!.className)
        assertTrue(activity.isFinishing)

        val message = Robolectric.buildActivity(NewMessageActivity::class.java, opened).setup().get()
        assertTrue("Archivo adjunto" in shownTexts(message.window.decorView))
        message.onOptionsItemSelected(RoboMenuItem(R.id.sendMessage))
        // The planning server holds 3 messages once this one arrives, so last() is the one just
        // sent.
        waitUntil { servers.planning.messages().size == 3 }
        val sent = servers.planning.messages().last()
        assertEquals("albaran.pdf", sent.get("NombreFicheroAdjunto").asString)
        // The server keeps the uploaded bytes under IdFicheroAdjunto, and they must equal the
        // shared PDF.
        assertArrayEquals(pdf, servers.planning.file(sent.get("IdFicheroAdjunto").asString))
    }
}
