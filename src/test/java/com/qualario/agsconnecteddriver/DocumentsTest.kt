/*
 * Tests of the document screens: Documents2Activity with one tab per local folder, the
 * DocumentsGalleryActivity picker that returns a chosen file to a new message, and Home's removal
 * of old local files. Files are written through LocalFileRepository into filesDir under prefixed
 * names. Once listed, a file gets a PNG rendering with its own prefix, and the assertions read
 * these names directly. The private helpers find lists, menus, pager pages and tab titles by
 * walking the view tree or the fragment manager.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import com.qualario.agsconnecteddriver.repository.FileRepository.Folder
import com.qualario.agsconnecteddriver.repository.LocalFileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.io.File

@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentsTest : AppTest() {

    /**
     * Reads the resource again on every access, so each use gets its own array.
     */
    private val pdf: ByteArray get() = javaClass.classLoader!!.getResourceAsStream("seed-document.pdf")!!.readBytes()
    /**
     * One day in milliseconds, used to backdate file modification times.
     */
    private val day = 24 * 3600 * 1000L

    private fun lists(view: View) = allViews(view).filterIsInstance<RecyclerView>()

    /** The options menu the activity builds. */
    private fun menu(activity: Activity) = PopupMenu(activity, activity.window.decorView).menu.also { activity.onCreateOptionsMenu(it) }

    /** The file list of the pager's page [position]. */
    private fun page(documents: AppCompatActivity, position: Int): RecyclerView = lists(documents.supportFragmentManager
            .findFragmentByTag("android:switcher:${R.id.container}:$position")!!.view!!).single()

    /**
     * Tab titles in display order, read from the TabLayout.
     */
    private fun tabs(documents: Activity) = documents.findViewById<TabLayout>(R.id.tabs).let { tabs ->
        (0 until tabs.tabCount).map { "${tabs.getTabAt(it)!!.text}" }
    }

    @Test
    fun homeTileOpensDocumentsWhoseFileOpensInTheViewer() {
        acceptedDevice()
        LocalFileRepository(app).add(Folder.Documents, "A9001", pdf)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tiles = lists(home.window.decorView).single()
        // Tile 3 lies below the screen's fold.
        tiles.scrollToPosition(2)
        // The tile list recycles its views, so the Documentos tile is found by its text among the
        // children attached after scrolling, not by position.
        waitUntil { (0 until tiles.childCount).any { "Documentos" in shownTexts(tiles.getChildAt(it)) } }
        (0 until tiles.childCount).map { tiles.getChildAt(it) }.first { "Documentos" in shownTexts(it) }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Documents2Activity::class.java.name, opened.component!!.className)

        val documents = Robolectric.buildActivity(Documents2Activity::class.java, opened).setup().get()
        assertEquals(listOf("Mensajes", "CamScanner", "Partes de Trabajo"), tabs(documents))
        val list = page(documents, 0)
        waitUntil { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // Skipping the first byte of the PNG signature leaves the three letters PNG. The rendering
        // is kept as b1|A9001 beside f1|A9001.
        assertEquals("PNG", String(File(app.filesDir, "b1|A9001").readBytes(), 1, 3))
        assertNotNull(allViews(list.getChildAt(0)).filterIsInstance<ImageView>().single().drawable)

        list.getChildAt(0).performClick()
        val viewerIntent = shadowOf(documents).nextStartedActivity
        assertEquals(FileViewerActivity::class.java.name, viewerIntent.component!!.className)
        // The viewer gets only the file id, and opening it sends no request to any Ficheros
        // endpoint.
        assertEquals("A9001", viewerIntent.getStringExtra("INTENT_KEY_FILE_ID"))
        val viewer = Robolectric.buildActivity(FileViewerActivity::class.java, viewerIntent).setup().get()
        val loading = allViews(viewer.window.decorView).filterIsInstance<ProgressBar>().single()
        waitUntil { loading.visibility == View.GONE }
        assertFalse("Cerrar" in shownTexts(viewer.window.decorView))
        assertTrue(servers.planning.calls().none { "Ficheros" in it })
    }

    @Test
    fun eachTabListsOnlyItsFolderAndOrdersNeedPermissionBit1() {
        // With the permissions at 2, the Orders folder gets no tab, so there are two tabs and two
        // pager pages.
        acceptedDevice().mobileDevicePermissions = 2
        val files = LocalFileRepository(app)
        files.add(Folder.Documents, "A9001", pdf)
        files.add(Folder.Orders, "P501", pdf)
        files.add(Folder.CamScanner, "scan.pdf", pdf)

        val documents = Robolectric.buildActivity(Documents2Activity::class.java,
                Intent(app, Documents2Activity::class.java)).setup().get()

        assertEquals(listOf("Mensajes", "CamScanner"), tabs(documents))
        assertEquals(2, documents.findViewById<ViewPager>(R.id.container).adapter!!.count)
        waitUntil { page(documents, 0).childCount > 0 && page(documents, 1).childCount > 0 }
        assertEquals(listOf(1, 1), (0..1).map { page(documents, it).adapter!!.itemCount })
        // All three files exist, but only the two shown folders got PNG renderings, so the Orders
        // file has no b-prefixed copy.
        assertEquals(setOf("f1|A9001", "f2|P501", "f3|scan.pdf", "b1|A9001", "b3|scan.pdf"),
                app.filesDir.list()!!.filter { "|" in it }.toSet())
    }

    @Test
    fun homeRemovesLocalFilesOlderThanThirtyDays() {
        acceptedDevice()
        val now = System.currentTimeMillis()
        val ages = mapOf("f1|old" to 31, "b1|old" to 31, "f3|recent" to 29, "app1.apk" to 40)
        // The names mix prefixed repository files with an unprefixed apk. The ages of 29 and 31
        // days fall on either side of the 30-day limit.
        ages.forEach { (name, days) -> File(app.filesDir, name).apply { writeBytes(pdf) }.setLastModified(now - days * day) }

        // Building Home is enough to run the cleanup. Only the 31-day prefixed files go, and the
        // 40-day apk stays, so age alone does not decide removal.
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        assertEquals(setOf("f3|recent", "app1.apk"), app.filesDir.list()!!.filter { it in ages }.toSet())
    }

    @Test
    fun pickerReturnsTheChosenCamScannerDocumentToTheNewMessage() {
        acceptedDevice()
        LocalFileRepository(app).add(Folder.CamScanner, "scan.pdf", pdf)
        LocalFileRepository(app).add(Folder.Documents, "A9001", pdf)
        val message = Robolectric.buildActivity(NewMessageActivity::class.java).setup().get()
        // The attach button starts the picker for a result, and its intent carries the folder that
        // the picker's title then shows.
        message.findViewById<View>(R.id.btnOpenCamScanner).performClick()
        val request = shadowOf(message).nextStartedActivityForResult
        assertEquals(DocumentsGalleryActivity::class.java.name, request.intent.component!!.className)

        val picker = Robolectric.buildActivity(DocumentsGalleryActivity::class.java, request.intent).setup().get()
        assertEquals("CamScanner", picker.title.toString())
        val list = lists(picker.window.decorView).single()
        waitUntil { list.childCount > 0 }
        // Only the scanner-folder file is listed, although a Documents file also exists.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("scan.pdf", result.getStringExtra("INTENT_KEY_DOCUMENT_NAME"))

        // The picker's result is handed back explicitly with receiveResult, since the two
        // activities were built separately.
        shadowOf(message).receiveResult(request.intent, shadowOf(picker).resultCode, result)
        waitUntil { "Archivo adjunto" in shownTexts(message.window.decorView) }
        // the document's bytes are read while the progress bar shows
        waitUntil { views<ProgressBar>(message.window.decorView).single().visibility == View.GONE }
        message.onOptionsItemSelected(RoboMenuItem(R.id.sendMessage))
        // Three messages means one more than the two the server starts with. The attachment is
        // sent as Documento.pdf, not scan.pdf, but with the picked file's bytes.
        waitUntil { servers.planning.messages().size == 3 }
        val sent = servers.planning.messages().last()
        assertEquals("Documento.pdf", sent.get("NombreFicheroAdjunto").asString)
        assertTrue(pdf.contentEquals(servers.planning.file(sent.get("IdFicheroAdjunto").asString)))
    }

    @Test
    fun pickerMenuLaunchesCamScannerOrOffersItsStorePage() {
        acceptedDevice()
        val intent = Intent(app, DocumentsGalleryActivity::class.java)
                .putExtra("INTENT_KEY_DOCUMENTS_FOLDER", Folder.CamScanner.value)
        val picker = Robolectric.buildActivity(DocumentsGalleryActivity::class.java, intent).setup().get()
        // The launch item is visible for the scanner folder; the Documents picker at the end
        // checks that it is hidden there.
        assertTrue(menu(picker).findItem(R.id.launchCamScanner).isVisible)

        picker.onOptionsItemSelected(RoboMenuItem(R.id.launchCamScanner))
        // With no scanner app installed, the menu item offers Instalar, which opens the app's
        // store page with ACTION_VIEW.
        waitUntil { "Instalar" in shownTexts(picker.window.decorView) }
        allViews(picker.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == "Instalar" }.performClick()
        val store = shadowOf(picker).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.intsig.camscanner", store.dataString)

        val camScanner = ComponentName("com.intsig.camscanner", "com.intsig.camscanner.MainActivity")
        // Once a launcher activity is registered for the package, the same menu item starts that
        // activity directly.
        shadowOf(app.packageManager).addActivityIfNotPresent(camScanner)
        shadowOf(app.packageManager).addIntentFilterForActivity(camScanner, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        picker.onOptionsItemSelected(RoboMenuItem(R.id.launchCamScanner))
        assertEquals(camScanner, shadowOf(picker).nextStartedActivity.component)

        val documentsPicker = Robolectric.buildActivity(DocumentsGalleryActivity::class.java,
                Intent(intent).putExtra("INTENT_KEY_DOCUMENTS_FOLDER", Folder.Documents.value)).setup().get()
        assertFalse(menu(documentsPicker).findItem(R.id.launchCamScanner).isVisible)
    }
}
