package com.qualario.agsconnecteddriver

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command of the README (kept out of the default test run):
 * `mvn -B test -Dtest=AppLauncher`. Starts the server stand-ins, launches the app from the
 * manifest's launcher activity as the device would, answers the permission request as a user
 * tapping Allow, waits for the update check and the licence check, and prints what the screen
 * shows.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher : AppTest() {

    @Test
    fun launch() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        shadowOf(activity).lastRequestedPermission?.let { request ->
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        waitUntil(60) {
            servers.planning.licenceChecks() > 0 &&
                    activity.findViewById<View>(R.id.etLicense).isShown
        }

        println("== ${launcher.simpleName}, with the servers at ${servers.properties()}")
        println("== update server calls: ${servers.update.calls()}")
        println("== planning server calls: ${servers.planning.calls()}")
        println("== the screen shows:")
        shownTexts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("   $it") }
    }
}
