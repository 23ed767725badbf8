/*
 * Checks that UninstallPlanningActivity keeps its screen while the package named in planningApp is
 * installed and sends an uninstall intent for it from its only button. It also checks that the
 * activity opens HomeActivity and finishes only once the package manager no longer lists that
 * package.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.ViewGroup
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
class UninstallPlanningTest : AppTest() {

    private val planningApp = "com.qualario.agsplanningmobile"

    @Test
    fun theOldPlanningAppIsUninstalledThenHomeOpens() {
        acceptedDevice()
        // A PackageInfo with only a package name is enough for the shadow package manager to
        // report the app as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = planningApp })
        val controller = Robolectric.buildActivity(UninstallPlanningActivity::class.java,
                Intent(app, UninstallPlanningActivity::class.java)).setup()
        val activity = controller.get()

        // While the old app is installed the screen stays and asks for it to be uninstalled
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(shownTexts(activity.window.decorView).contains("Desinstalar"))
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { screen ->
            (0 until (screen as ViewGroup).childCount).map { screen.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
        }
        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertEquals("package:$planningApp", uninstall.dataString)

        // Back from the uninstaller: the screen stays while the app is there; once it is gone Home opens
        controller.pause().resume()
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(app.packageManager).removePackage(planningApp)
        controller.pause().resume()
        // nextStartedActivity also removes the intent it returns, so each earlier assertNull
        // checks only what started since the previous read.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
