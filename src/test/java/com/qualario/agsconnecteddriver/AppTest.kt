package com.qualario.agsconnecteddriver

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualario.agsconnecteddriver.model.MobileDevice
import com.qualario.agsconnecteddriver.utils.LocalPreferences
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** Runs the main looper until [condition] holds; background work (Rx io, OkHttp) goes on meanwhile. */
    fun waitUntil(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $seconds s")
            Thread.sleep(20)
        }
    }

    /** The texts of the shown TextViews (buttons and edit texts included) under [view]. */
    fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
