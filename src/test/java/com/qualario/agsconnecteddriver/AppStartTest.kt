package com.qualario.agsconnecteddriver

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun hostStartsAppAndLauncherShowsVersionAndLicenceEntry() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val texts = allTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("versión 1.0 (1)") })
        assertNotNull(activity.findViewById<EditText>(R.id.etLicense))
    }

    @Test
    fun daggerGraphInjectsThroughBaseViewModel() {
        RuntimeEnvironment.getApplication()
        assertNotNull(App.appComponent.provideDeferredTaskQueue())
        val viewModel = com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel()
        assertNotNull(viewModel.preferences)
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
