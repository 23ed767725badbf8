package com.qualario.agsconnecteddriver

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest : AppTest() {

    @Test
    fun hostStartsAppAndLauncherShowsVersionAndLicenceEntry() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("versión 1.0 (1)") })
        assertNotNull(activity.findViewById<EditText>(R.id.etLicense))
    }

    @Test
    fun daggerGraphInjectsThroughBaseViewModel() {
        app
        assertNotNull(App.appComponent.provideDeferredTaskQueue())
        val viewModel = com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel()
        assertNotNull(viewModel.preferences)
    }
}
