package com.qualario.agsconnecteddriver

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualario.agsconnecteddriver.model.MobileDevice
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import com.qualario.agsconnecteddriver.utils.LocalPreferences
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.awt.image.BufferedImage
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.Servers

/**
 * Base of the tests that run the app against the server stand-ins. Each test starts its own
 * stand-ins on free ports of 127.0.0.1 and points the app's settings at them before the app is
 * created, so subclasses carry @LazyApplication(LazyApplication.LazyLoad.ON).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var servers: Servers

    /** The app's own version code, which the update stand-in offers unless a test says otherwise. */
    open val updateVersion = 1

    @Before
    fun startServers() {
        servers = Servers.start(updateVersion).setSystemProperties()
        // FileProvider keeps the roots it read in a static cache, while each test has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServers() {
        servers.stop()
    }

    /** The app, created at first use; the device's ANDROID_ID (Robolectric leaves it unset) is the seed's device. */
    val app: App get() = (RuntimeEnvironment.getApplication() as App).also {
        if (Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "android-0017")
        }
    }

    /**
     * Writes the preferences that SplashViewModel writes once the licence server has accepted the
     * device (the stand-in never does), through the app's own LocalPreferences.
     */
    fun acceptedDevice(device: MobileDevice = MobileDevice(id = "android-0017", internalId = 17, token = null,
            permission = 3, alias = "CAB-17", license = "ABCD-EFGH-IJKL", identificacionType = 5,
            company = "Transportes del Norte", driverId = 21, driverName = "Laura Gómez", vehicleId = 7,
            vehiclePlate = "1234ABC")): LocalPreferences {
        val preferences = LocalPreferences(app)
        preferences.mobileDeviceAlias = device.alias
        preferences.mobileDeviceLicense = device.license
        preferences.mobileDeviceInternalId = device.internalId
        preferences.mobileDeviceId = device.id
        preferences.mobileDevicePermissions = device.permission
        preferences.identificacionType = device.identificacionType.toInt()
        preferences.company = device.company
        preferences.driverId = device.driverId
        preferences.driverName = device.driverName
        preferences.vehicleId = device.vehicleId
        preferences.vehiclePlate = device.vehiclePlate
        preferences.idRequiredTime = device.idRequiredTime
        return preferences
    }

    /**
     * Runs the main looper until [condition] holds, its clock moving on as the wait goes, so delayed
     * posts fire as on a device; background work (Rx io, OkHttp) goes on meanwhile.
     */
    fun waitUntil(seconds: Int = 40, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $seconds s")
            Thread.sleep(20)
        }
    }

    /** A camera app that answers ACTION_IMAGE_CAPTURE. */
    fun cameraInstalled() {
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** Plays the camera for the activity's last request: a small real JPEG written at EXTRA_OUTPUT, then RESULT_OK. */
    fun playCamera(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("${activity.packageName}.fileprovider", output.authority)
        val image = BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 48) for (y in 0 until 64) image.setRGB(x, y, (x * 5 shl 16) or (y * 4 shl 8) or 0x40)
        activity.contentResolver.openOutputStream(output)!!.use { ImageIO.write(image, "jpg", it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /** The texts of the shown TextViews (buttons and edit texts included) under [view]. */
    fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Every view under [view], itself first, in layout order. */
internal fun allViews(view: View): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList())

/** The views of type [T] under [view], in layout order. */
internal inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

/** Taps the [index]-th shown view with [text], or the clickable view that holds it. */
internal fun tapLabel(root: View, text: String, index: Int = 0) {
    fun find(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
        else -> emptyList()
    }
    var view: View = find(root)[index]
    while (!view.isClickable) view = view.parent as View
    assertTrue(view.performClick())
}

/** Starts, as Android would, the activity of [type] that [from] has just started. */
internal fun <T : Activity> launchStarted(from: Activity, type: Class<T>): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/** Runs [block] on another thread, as Room wants, and hands back its result. */
internal fun <T : Any> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

/** Confirms the latest AlertDialog with its positive button. */
internal fun confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}
