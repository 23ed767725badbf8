/*
 * Exercises the files of one service state: camera photos, documents picked from the local
 * Documents folder, the list in FileGalleryActivity, the delete-all action, and viewing a
 * server-held file in FileViewerActivity. openState builds ServiceStateDetailActivity with the
 * extras ServiceDetailActivity sends and waits for Borrar, which disappears once the files are
 * deleted. Uploads are checked against the planning server's Ficheros array for state 603/4, read
 * through stateFiles. When offline, uploads and deletes become queued deferred tasks, while the
 * photo is kept in filesDir. A file downloaded for viewing is kept in filesDir, so a second view
 * makes no request.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.model.deferredtask.AddSSFileDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.DeleteSSFilesDeferredTask
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.LocalFileRepository
import com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Service 603 (order 502, accepted), state 4 "Entrega": asks for files and holds the seed's E603-4. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StateFilesTest : AppTest() {

    /** Opens the state's screen with the extras ServiceDetailActivity builds for it. */
    private fun openState(): ActivityController<ServiceStateDetailActivity> {
        acceptedDevice()
        // The detail screen is opened first, as in the app, before the state screen is built.
        openServiceDetailScreen(603, true)
        val intent = Intent(app, ServiceStateDetailActivity::class.java)
            .putExtra("INTENT_KEY_SERVICE_ID", 603)
            .putExtra("INTENT_KEY_SERVICE_STATE_ID", 4)
        val state = Robolectric.buildActivity(ServiceStateDetailActivity::class.java, intent).setup()
        // Borrar shows at once because E603-4 is already attached to the state.
        waitUntil { "Borrar" in shownTexts(state.get().window.decorView) }
        return state
    }

    /**
     * Taps the camera button of [activity]; then plays the camera app: writes a small JPEG where the
     * photo is asked for and returns RESULT_OK.
     */
    private fun takePhoto(activity: Activity) {
        cameraInstalled()
        waitUntil { "Cámara" in shownTexts(activity.window.decorView) }
        tapLabel(activity.window.decorView, "Cámara")
        // playCamera answers the camera request that the tap started.
        playCamera(activity)
    }

    /**
     * Each call reads the server's list afresh, so polling sees new uploads. Entries are indexed
     * in the order they were attached.
     */
    private fun stateFiles() = servers.planning.serviceState(603, 4).getAsJsonArray("Ficheros").map { it.asJsonObject }

    @Test
    fun photosAndAPickedDocumentAreUploadedListedInTheGalleryAndDeleted() {
        val state = openState()
        val screen = state.get().window.decorView
        tapLabel(screen, "Documento 2")
        takePhoto(state.get())

        // The existing file plus the new photo make 2 entries.
        waitUntil { stateFiles().size == 2 }
        val photo = stateFiles()[1]
        // The stored bytes start with %PDF, even though the name ends in .jpg.
        assertEquals("%PDF", String(servers.planning.file(photo.get("IdFichero").asString), 0, 4))
        // The name is Imagen_ followed by 8 digits, 6 digits and a trailing number, then .jpg.
        assertTrue(photo.get("Nombre").asString.matches(Regex("Imagen_\\d{8}_\\d{6}_\\d+\\.jpg")))

        // Copying the server's A9001 into the local Documents folder gives the picker a document
        // to offer.
        LocalFileRepository(app).add(FileRepository.Folder.Documents, "instrucciones.pdf", servers.planning.file("A9001"))
        waitUntil { "Galería" in shownTexts(screen) }
        tapLabel(screen, "Galería")
        val gallery = launchStarted(state.get(), FileGalleryActivity::class.java).get()
        waitUntil { listed(gallery.window.decorView) == 1 }
        tapLabel(gallery.window.decorView, "Documento")
        // The pick goes through startActivityForResult. The test takes that intent from the
        // shadow, builds the picker itself and feeds its result back with receiveResult.
        val pick = shadowOf(gallery).nextStartedActivityForResult
        val documents = Robolectric.buildActivity(DocumentsGalleryActivity::class.java, pick.intent).setup().get()
        waitUntil { "instrucciones.pdf" in shownTexts(documents.window.decorView) }
        tapLabel(documents.window.decorView, "instrucciones.pdf")
        // Tapping a document finishes the picker with the chosen file as its result.
        assertTrue(documents.isFinishing)
        shadowOf(gallery).receiveResult(pick.intent, shadowOf(documents).resultCode, shadowOf(documents).resultIntent)

        // The picked document becomes the third entry, and its bytes equal A9001.
        waitUntil { stateFiles().size == 3 }
        val document = stateFiles()[2]
        assertEquals("instrucciones.pdf", document.get("Nombre").asString)
        assertTrue(servers.planning.file(document.get("IdFichero").asString).contentEquals(servers.planning.file("A9001")))
        // A photo taken from the gallery screen is attached to the same state.
        takePhoto(gallery)
        waitUntil { stateFiles().size == 4 }
        assertEquals("%PDF", String(servers.planning.file(stateFiles()[3].get("IdFichero").asString), 0, 4))
        // listed adds up the item counts of every RecyclerView in the gallery.
        waitUntil { listed(gallery.window.decorView) == 3 }

        tapLabel(screen, "Borrar")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A single DELETE on the state's Ficheros removes every file.
        waitUntil { stateFiles().isEmpty() }
        assertTrue(servers.planning.calls().contains("DELETE /api/servicios/603/estados/4/Ficheros"))
        waitUntil { "Borrar" !in shownTexts(screen) }
    }

    @Test
    fun aStateFileNotKeptHereIsDownloadedToViewAndThenReadLocally() {
        val state = openState()
        val fileUrl = "GET /api/servicios/603/estados/4/Ficheros/E603-4"
        // The downloaded copy is expected in filesDir as f2|E603-4.
        val local = File(app.filesDir, "f2|E603-4")
        tapLabel(state.get().window.decorView, "Documento 1")
        val viewer = launchStarted(state.get(), FileViewerActivity::class.java).get()
        // The viewer's ViewModel holds the canonical local path once the download is done.
        waitUntil { shownDocument(viewer) == local.canonicalPath }
        assertTrue(servers.planning.calls().contains(fileUrl))
        assertTrue(local.readBytes().contentEquals(servers.planning.file("E603-4")))
        // The downloaded PDF renders without the error text.
        assertFalse("Error al renderizar el PDF" in shownTexts(viewer.window.decorView))

        tapLabel(state.get().window.decorView, "Documento 1")
        val again = launchStarted(state.get(), FileViewerActivity::class.java).get()
        waitUntil { shownDocument(again) == local.canonicalPath }
        // The second view reads the local copy, so only one GET was ever made.
        assertEquals(1, servers.planning.calls().count { it == fileUrl })
    }

    private fun shownDocument(viewer: FileViewerActivity) =
        ViewModelProviders.of(viewer).get(FileViewerViewModel::class.java).documentData.value

    @Test
    fun offlineUploadAndDeleteAreQueuedAndKeptHere() {
        val state = openState()
        // The server is stopped after the screen has loaded, so only the upload and the delete
        // fail.
        servers.planning.stop()
        tapLabel(state.get().window.decorView, "Documento 2")
        takePhoto(state.get())
        val queue = App.appComponent.provideDeferredTaskQueue()
        waitUntil(30) { queue.list().any { it is AddSSFileDeferredTask } }
        // The queued file carries the service and state ids and the fileId under which the photo
        // is kept locally.
        val queued = (queue.list().first { it is AddSSFileDeferredTask } as AddSSFileDeferredTask).serviceStateFile
        assertEquals(603, queued.serviceId)
        assertEquals(4, queued.stateTypeId)
        // The photo is kept in filesDir under f2| plus its fileId.
        waitUntil { File(app.filesDir, "f2|${queued.fileId}").exists() }
        waitUntil { "Galería" in shownTexts(state.get().window.decorView) }

        tapLabel(state.get().window.decorView, "Borrar")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete is queued too, and Borrar still disappears locally.
        waitUntil(30) { queue.list().any { it is DeleteSSFilesDeferredTask } }
        waitUntil { "Borrar" !in shownTexts(state.get().window.decorView) }
    }

    /** The number of files the gallery's list holds. */
    private fun listed(view: View): Int = (view as? RecyclerView)?.adapter?.itemCount
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { listed(group.getChildAt(it)) } } ?: 0
}
