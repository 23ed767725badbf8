/*
 * Tests of FileViewerActivity, which chooses where a file comes from by its intent extras. An
 * order, state or incidence file is downloaded once from its own endpoint and kept locally, while
 * a bare file id is only read locally. The view helper returns once the progress bar hides or the
 * error's Cerrar action appears, and shows treats the absence of Cerrar as success. Downloads are
 * counted from the fake server's call log.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

@LazyApplication(LazyApplication.LazyLoad.ON)
class FileViewerTest : AppTest() {

    /** Opens the viewer with [intent] and waits until it shows the document or its error. */
    private fun view(intent: Intent): FileViewerActivity {
        val viewer = Robolectric.buildActivity(FileViewerActivity::class.java, intent).setup().get()
        // The !! makes a layout without a progress bar fail at once instead of waiting.
        val bar = progressBar(viewer.window.decorView)!!
        // Either end state ends the wait, so an error screen does not make it time out.
        waitUntil { bar.visibility == View.GONE || "Cerrar" in shownTexts(viewer.window.decorView) }
        return viewer
    }

    /**
     * Depth-first search that returns the first progress bar found.
     */
    private fun progressBar(view: View): ProgressBar? = when (view) {
        is ProgressBar -> view
        is ViewGroup -> (0 until view.childCount).mapNotNull { progressBar(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The viewer shows the document: no error message with its "Cerrar" action. */
    private fun shows(viewer: FileViewerActivity) = "Cerrar" !in shownTexts(viewer.window.decorView)

    /**
     * Only calls whose path contains /Ficheros/ count as file downloads.
     */
    private fun fileRequests() = servers.planning.calls().filter { "/Ficheros/" in it }

    /** The intent ServicesActivity builds for an order's document. */
    private fun orderFile(orderId: Int, fileId: String, name: String) = Intent(app, FileViewerActivity::class.java)
            .putExtra("INTENT_KEY_ORDER_ID", orderId)
            .putExtra("INTENT_KEY_ORDER_FILE_ID", fileId)
            .putExtra("INTENT_KEY_ORDER_FILE_NAME", name)

    @Test
    fun orderFileIsDownloadedOnceKeptAndShown() {
        acceptedDevice()

        val viewer = view(orderFile(501, "P501", "parte-0501.pdf"))

        // The download is kept as f2|P501 with exactly the bytes the server holds.
        assertEquals(listOf("GET /api/partes/501/Ficheros/P501"), fileRequests())
        assertArrayEquals(servers.planning.file("P501"), File(app.filesDir, "f2|P501").readBytes())
        assertTrue(shows(viewer))

        // A second viewer on the same order file shows the local copy, so the request count stays
        // at one.
        assertTrue(shows(view(orderFile(501, "P501", "parte-0501.pdf"))))
        assertEquals(1, fileRequests().size)
    }

    @Test
    fun stateAndIncidenceFilesDownloadFromTheirOwnEndpoints() {
        acceptedDevice()
        // The state comes from Room, which the orders screen fills from GET /api/partes.
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        waitUntil { "GET /api/partes" in servers.planning.calls() }

        // The intents ServiceStateDetailActivity and IncidencesActivity build.
        val state = view(Intent(app, FileViewerActivity::class.java)
                .putExtra("INTENT_KEY_SERVICE_ID", 603)
                .putExtra("INTENT_KEY_SERVICE_STATE_ID", 4)
                .putExtra("INTENT_KEY_SERVICE_STATE_FILE_ID", "E603-4"))
        // This intent carries the incidence id 801 under the state id key. Both downloads are kept
        // under f2 names.
        val incidence = view(Intent(app, FileViewerActivity::class.java)
                .putExtra("INTENT_KEY_SERVICE_STATE_ID", 801)
                .putExtra("INTENT_KEY_INCIDENCE_FILE_ID", "I801"))

        assertEquals(listOf("GET /api/servicios/603/estados/4/Ficheros/E603-4", "GET /api/incidencias/801/Ficheros/I801"),
                fileRequests())
        assertTrue(shows(state) && shows(incidence))
        assertArrayEquals(servers.planning.file("E603-4"), File(app.filesDir, "f2|E603-4").readBytes())
        assertArrayEquals(servers.planning.file("I801"), File(app.filesDir, "f2|I801").readBytes())
    }

    @Test
    fun missingOrUnreadableFilesAreShownAsErrors() {
        acceptedDevice()
        // A local file is never downloaded.
        val missing = view(Intent(app, FileViewerActivity::class.java).putExtra("INTENT_KEY_FILE_ID", "A9001"))
        // With no local file and no request sent, the missing file shows the fetch error.
        assertTrue("Error al obtener el documento" in shownTexts(missing.window.decorView))
        assertTrue(fileRequests().isEmpty())

        // Text bytes stored under a scanner-folder name are found locally, so the failure comes
        // from rendering and shows a different message.
        File(app.filesDir, "f3|broken.pdf").writeText("not a pdf")
        val broken = view(Intent(app, FileViewerActivity::class.java).putExtra("INTENT_KEY_FILE_ID", "broken.pdf"))
        assertTrue("Error al renderizar el PDF" in shownTexts(broken.window.decorView))

        // Offline: the download fails after its retries and nothing is kept.
        servers.planning.stop()
        val offline = view(orderFile(502, "P502", "parte-0502.pdf"))
        assertTrue("Error al obtener el documento" in shownTexts(offline.window.decorView))
        // The failed download leaves no f2|P502 file behind.
        assertFalse(File(app.filesDir, "f2|P502").exists())
    }
}
