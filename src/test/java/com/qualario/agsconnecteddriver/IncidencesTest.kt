package com.qualario.agsconnecteddriver

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.injection.component.DaggerRepositoryComponent
import com.qualario.agsconnecteddriver.injection.component.RepositoryComponent
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.repository.RestOrderRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@LazyApplication(LazyApplication.LazyLoad.ON)
class IncidencesTest : AppTest() {

    @Test
    fun serviceIncidencesAreListedFromRoomAndTheirFileOpens() {
        acceptedDevice()
        ordersInRoom()
        // As ServiceDetailActivity opens it.
        val activity = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502).putExtra("INTENT_KEY_SERVICE_ID", 603)).setup().get()
        val list = viewsOf<RecyclerView>(activity.window.decorView).first()
        waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Entrega a cliente", "Retraso", "Retención en la autovía")))

        list.getChildAt(0).performClick()
        val viewerIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FileViewerActivity::class.java.name, viewerIntent.component!!.className)
        Robolectric.buildActivity(FileViewerActivity::class.java, viewerIntent).setup()
        val stored = File(app.filesDir, "f2|I801")
        waitUntil { stored.exists() }
        assertTrue(servers.planning.calls().contains("GET /api/incidencias/801/Ficheros/I801"))
        assertArrayEquals(servers.planning.file("I801"), stored.readBytes())
    }

    @Test
    fun theOrderScreenOpensANewIncidenceOfTheOrder() {
        acceptedDevice()
        ordersInRoom()
        // As ServicesActivity opens it: the order alone.
        val activity = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502)).setup().get()
        waitUntil { shownTexts(activity.window.decorView).contains("P-0502") }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.incidenceNew))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IncidencesNewActivity::class.java.name, next.component!!.className)
        assertEquals(502, next.getIntExtra("INTENT_KEY_ORDER_ID", 0))
        assertFalse(next.hasExtra("INTENT_KEY_SERVICE_ID"))
    }

    @Test
    fun aDiscardedServiceTakesNoNewIncidence() {
        acceptedDevice()
        ordersInRoom()
        val services = repositories().provideDb().serviceDao()
        offMain { services.update(services.getAllFromOrderSync(502).first { it.id == 603 }.copy(status = ServiceStatusType.DISCARDED.id)) }
        val activity = Robolectric.buildActivity(IncidencesActivity::class.java, Intent(app, IncidencesActivity::class.java)
                .putExtra("INTENT_KEY_ORDER_ID", 502).putExtra("INTENT_KEY_SERVICE_ID", 603)).setup().get()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        waitUntil { menu.findItem(R.id.incidenceNew)?.isEnabled == false }
        assertTrue(shownTexts(activity.window.decorView).contains("Entrega a cliente"))
    }
}

/** The app's repositories and stores, from its own Dagger graph. */
internal fun AppTest.repositories(): RepositoryComponent {
    app // the app, and so its component, is created at first use
    return DaggerRepositoryComponent.builder().appComponent(App.appComponent).build()
}

/** Fills Room from GET /api/partes the way OrderRepository.getAll(true) does when the services screen opens. */
internal fun AppTest.ordersInRoom() {
    val c = repositories()
    val db = c.provideDb()
    RestOrderRepository(c.providePlanningApi(), db.orderDao(), db.serviceDao(), db.serviceStateDao(),
            db.serviceStateFileDao(), db.incidenceDao(), db.incidenceTypeDao(), c.provideDeferredTaskQueue())
            .getAll(true).blockingFirst()
}

/** Runs [block] on another thread, as Room wants, and hands back its result. */
internal fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

/** A camera app that answers ACTION_IMAGE_CAPTURE. */
internal fun AppTest.cameraInstalled() {
    forgetFileProviderRoots()
    val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
    shadowOf(app.packageManager).apply {
        addActivityIfNotPresent(camera)
        addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
}

/** Plays the camera for the activity's last request: a small real JPEG written at EXTRA_OUTPUT, then RESULT_OK. */
internal fun playCamera(activity: Activity) {
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
    val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    val image = BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 48) for (y in 0 until 64) image.setRGB(x, y, (x * 5 shl 16) or (y * 4 shl 8) or 0x40)
    activity.contentResolver.openOutputStream(output)!!.use { ImageIO.write(image, "jpg", it) }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    forgetFileProviderRoots()
}

/** FileProvider keeps its roots in a static cache, while each test has its own files folder. */
private fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** The views of type [T] under [view], in layout order. */
internal inline fun <reified T : View> viewsOf(view: View): List<T> = viewTreeOf(view).filterIsInstance<T>()

internal fun viewTreeOf(view: View): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { viewTreeOf(view.getChildAt(it)) } else emptyList())
