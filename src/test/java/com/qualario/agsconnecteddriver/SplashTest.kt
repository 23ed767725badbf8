/*
 * Tests the launcher screen's start-up chain: the permission request, then an update check against
 * the update server, then a licence check against the planning server. launch answers the
 * permission request unless told not to; the update and licence tests depend on that answer. A
 * newer version is fetched block by block, and blocks matching the previous apk in filesDir are
 * reused. The assembled file is saved and handed to the installer through a FileProvider URI. A
 * block with a wrong CRC stops the update, and the flow falls through to the licence check.
 * validate fills the licence and alias boxes and taps Validar.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.support.v4.content.FileProvider
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.qualario.agsconnecteddriver.utils.LocalPreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowEnvironment
import stubs.UpdateServer
import java.io.File
import java.util.Date

@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashTest : AppTest() {

    /** Launches the launcher activity as the device does and, unless told not to, answers the permission request with Allow. */
    private fun launch(allow: Boolean = true): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The shadow app is granted the permissions first, so later permission checks agree with
        // the result passed to the activity.
        if (allow) shadowOf(activity).lastRequestedPermission.let { request ->
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            // Every requested permission is reported as granted.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        shadowOf(app).clearNextStartedActivities() // the system's permission screen
        return activity
    }

    private fun validate(activity: SplashActivity, license: String, alias: String) {
        activity.findViewById<EditText>(R.id.etLicense).setText(license)
        // The alias box is found by its hint and the Validar button by its text, each with
        // single(), so a duplicate fails the test.
        allViews(activity.window.decorView).filterIsInstance<EditText>().single { it.hint == "Alias" }.setText(alias)
        allViews(activity.window.decorView).filterIsInstance<TextView>().single { it.text == "Validar" }.performClick()
    }

    private fun texts(activity: SplashActivity) = shownTexts(activity.window.decorView)

    /** The next activity started, waited for (the update starts the installer from its own thread). */
    private fun startedIntent(): Intent {
        var intent: Intent? = null
        // The lambda stores the intent and returns whether one arrived. nextStartedActivity
        // removes it from the queue, so each intent is returned once.
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * On a device the public Download folder lies in external storage, where the FileProvider's
     * external-path root looks for it; Robolectric keeps the two apart, so they are joined here.
     */
    private fun downloadsInExternalStorage() {
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
    }

    @Test
    fun sameVersionGoesOnToTheLicenceCheckWhichIsRefusedOnBothPaths() {
        assertEquals(SplashActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val activity = launch()
        // The version label begins with the version name and code, here 1.0 and 1.
        assertTrue(texts(activity).any { it.startsWith("versión 1.0 (1)") })

        // The update server offers our own version: no download, the stored licence is checked and refused
        waitUntil(30) { servers.planning.licenceChecks() > 0 && activity.findViewById<View>(R.id.etLicense).isShown }
        // The only update call is the app lookup, so no version or block was requested.
        assertEquals(listOf("GET /api/apps/5"), servers.update.calls())
        // The stored licence's refusal brings up the box without the error text.
        assertFalse(texts(activity).contains("Licencia no valida"))

        val checks = servers.planning.licenceChecks()
        validate(activity, "abcd efgh ijkl", "CAB-17")
        // The licence box reformats its input to upper case, drops spaces and puts a dash after
        // every 4 characters: "abcd efgh ijkl" becomes ABCD-EFGH-IJKL.
        assertEquals("ABCD-EFGH-IJKL", activity.findViewById<EditText>(R.id.etLicense).text.toString())
        waitUntil(30) { texts(activity).contains("Licencia no valida") }

        // Validar caused a further check beyond the automatic one.
        assertTrue(servers.planning.licenceChecks() > checks)
        // Every planning call so far is the device lookup for android-0017.
        assertTrue(servers.planning.calls().all { it == "GET /api/mobiledevices/android-0017" })
        val preferences = LocalPreferences(app)
        // The typed licence and alias are stored even though the licence was refused.
        assertEquals("ABCD-EFGH-IJKL", preferences.mobileDeviceLicense)
        assertEquals("CAB-17", preferences.mobileDeviceAlias)
        // A refused licence starts no next screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aShortLicenceOrAliasIsCaughtBeforeAnyRequest() {
        // The permission request stays unanswered, so neither the update nor the licence check runs
        val activity = launch(allow = false)

        // This licence has 11 characters, one short of 12.
        validate(activity, "ABCDEFGHIJK", "CAB-17")
        // The formatting still applies to the short input: ABCDEFGHIJK becomes ABCD-EFGH-IJK.
        assertEquals("ABCD-EFGH-IJK", activity.findViewById<EditText>(R.id.etLicense).text.toString())
        // idle() runs the tasks posted to the main looper, so the message is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).contains("Debe introducir Licencia y Alias Dispositivo"))

        // With a full licence, the 2-character alias CA gets the same message.
        validate(activity, "ABCDEFGHIJKL", "CA")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).contains("Debe introducir Licencia y Alias Dispositivo"))

        // Nothing was stored, so the licence stays at its empty default.
        assertEquals("", LocalPreferences(app).mobileDeviceLicense)
        // A short pause gives any stray request time to reach the server before the test checks
        // that none arrived.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), servers.planning.calls())
    }

    @Test
    fun aNewerVersionIsDownloadedBlockByBlockCheckedSavedAndInstalled() {
        servers.update.setVersion(2)
        // A non-zero messagesUpdateDate makes its reset to 0 after the install visible.
        LocalPreferences(app).messagesUpdateDate = Date()
        downloadsInExternalStorage()
        launch()

        val install = startedIntent()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The apk is offered under the fileprovider authority's downloads root, not as a file
        // path.
        assertEquals("content://com.qualario.agsconnecteddriver.fileprovider/downloads/AGSConnectedDriver.apk", install.data.toString())
        // The installer must be granted read access to the content URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // With no previous apk, the version lookup 1002 is followed by all five blocks, 100200 to
        // 100204.
        assertEquals(listOf("GET /api/apps/5", "GET /api/versions/1002") + (0..4).map { "GET /api/blocks/10020$it" },
                servers.update.calls())
        // The assembled apk is kept as app2.apk in filesDir and copied to Download as
        // AGSConnectedDriver.apk; both copies must equal version 2.
        assertArrayEquals(UpdateServer.file(2), File(app.filesDir, "app2.apk").readBytes())
        assertArrayEquals(UpdateServer.file(2), File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "AGSConnectedDriver.apk").readBytes())

        // Installed: the cache is cleared and no licence check follows
        waitUntil { LocalPreferences(app).messagesUpdateDate.time == 0L }
        assertEquals(emptyList<String>(), servers.planning.calls())
    }

    @Test
    fun unchangedBlocksAreTakenFromThePreviousVersion() {
        servers.update.setVersion(2)
        // Writing version 1's file as app1.apk gives the download blocks to compare and reuse.
        app.openFileOutput("app1.apk", 0).use { it.write(UpdateServer.file(1)) }
        downloadsInExternalStorage()
        launch()

        assertEquals(Intent.ACTION_VIEW, startedIntent().action)
        // Only blocks 0, 2 and 4 are fetched, so blocks 1 and 3 were taken from app1.apk. The
        // result is still byte for byte version 2.
        assertEquals(listOf("GET /api/blocks/100200", "GET /api/blocks/100202", "GET /api/blocks/100204"),
                servers.update.calls().filter { it.startsWith("GET /api/blocks/") })
        assertArrayEquals(UpdateServer.file(2), File(app.filesDir, "app2.apk").readBytes())
    }

    @Test
    fun aBlockWithAWrongCrcEndsInTheUpdateErrorAndTheLicenceCheck() {
        servers.update.setVersion(2)
        // Block 2's CRC no longer matches its content.
        servers.update.corruptBlockCrc(2)
        val activity = launch()

        waitUntil(30) { texts(activity).contains("No se ha podido actualizar la aplicación. Compruebe su conexión a Internet") }
        // The block is fetched once more, then the download stops
        assertEquals(listOf("GET /api/blocks/100200", "GET /api/blocks/100201", "GET /api/blocks/100202", "GET /api/blocks/100202"),
                servers.update.calls().filter { it.startsWith("GET /api/blocks/") })
        // A failed download leaves no app2.apk behind.
        assertFalse(File(app.filesDir, "app2.apk").exists())
        // No installer is started after a failure.
        assertNull(shadowOf(app).nextStartedActivity)
        // The stored licence is checked next, and its refusal shows the licence box
        waitUntil(30) { servers.planning.licenceChecks() > 0 && activity.findViewById<View>(R.id.etLicense).isShown }
    }
}
