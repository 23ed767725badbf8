/*
 * Drives the home screen under Robolectric against the fake planning server. Each test seeds an
 * accepted device and builds HomeActivity through openHome, which waits for the tile list; tiles
 * and tileTexts then read that list back as views and texts. The first test checks the five tile
 * names, checks that clicking each tile starts its own screen, checks that the Firebase instance
 * token is sent to the device record, and checks that two jobs are scheduled. The other tests
 * change the stored permission bits and vehicle, or fill the order repository and the
 * deferred-task queue, and then watch the tile names and counters follow.
 */
package com.qualario.agsconnecteddriver

import android.app.job.JobScheduler
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.firebase.iid.FirebaseInstanceId
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageDeferredTask
import com.qualario.agsconnecteddriver.network.DeferredTasksJobService
import com.qualario.agsconnecteddriver.network.StatusJobService
import com.qualario.agsconnecteddriver.ui.home.HomeViewModel
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Date

/** A screen tall enough to lay out all five tiles. */
@Config(qualifiers = "h1000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest : AppTest() {

    /** Home as splash, identification and the uninstall screen start it, once its tiles are laid out. */
    private fun openHome(): HomeActivity {
        // setup() takes the activity through create, start, resume and visible, and the wait below
        // keeps callers from reading an empty tile list.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        waitUntil { tiles(activity).isNotEmpty() }
        return activity
    }

    private fun tiles(activity: HomeActivity): List<View> {
        // single() fails the test if the screen holds no RecyclerView or more than one. Positions
        // without a bound view holder are dropped by mapNotNull, so only tiles that were laid out
        // are returned.
        val list = allViews(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Each tile's shown texts: its name, then its counter and its queued-task counter when shown. */
    private fun tileTexts(activity: HomeActivity) = tiles(activity).map { shownTexts(it) }

    @Test
    fun homeShowsItsTilesOpensTheirScreensSendsThePushTokenAndSchedulesTheJobs() {
        acceptedDevice()
        val activity = openHome()

        // The first text of each tile is its name, so this checks both which tiles appear and
        // their order.
        assertEquals(listOf("Mensajes", "Partes de trabajo", "Documentos", "Temperaturas", "Repostajes"),
                tileTexts(activity).map { it.first() })
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("ANDROI", "CAB-17", "Laura Gómez", "1234ABC")))

        // Tiles are clicked in adapter order. Idling the main looper lets work posted by the click
        // run first. nextStartedActivity then hands over that click's intent, so each tile maps to
        // the screen it opened.
        val opened = tiles(activity).map { tile ->
            tile.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(MessagesActivity::class.java, ServicesActivity::class.java, Documents2Activity::class.java,
                TemperaturesActivity::class.java, RefuelingActivity::class.java).map { it.name }, opened)

        // The !! fails the test if the instance ID task has no result yet.
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        // The isJsonNull check keeps asString from being called while the server still holds no
        // token.
        waitUntil { servers.planning.device("android-0017").get("Token").let { !it.isJsonNull && it.asString == token } }
        // Exactly one planning call is allowed, so opening home must make no other request than
        // this token PATCH.
        assertEquals(listOf("PATCH /api/mobiledevices/android-0017"), servers.planning.calls())

        // Sorting by id makes the order fixed: job 1 is the status service and job 2 is the
        // deferred-task service.
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.sortedBy { it.id }
        assertEquals(listOf(1 to StatusJobService::class.java.name, 2 to DeferredTasksJobService::class.java.name),
                jobs.map { it.id to it.service.className })
        // 15 * 60 * 1000L = 900000 ms, which is fifteen minutes. Both jobs must repeat at that
        // interval and survive a reboot (isPersisted).
        assertTrue(jobs.all { it.isPeriodic && it.intervalMillis == 15 * 60 * 1000L && it.isPersisted })
    }

    @Test
    fun tilesFollowThePermissionBitsAndTheVehicle() {
        val preferences = acceptedDevice()
        preferences.mobileDevicePermissions = 1 // work orders, no temperatures
        assertEquals(listOf("Mensajes", "Partes de trabajo", "Documentos", "Repostajes"), tileTexts(openHome()).map { it.first() })

        preferences.mobileDevicePermissions = 2 // temperatures, but no vehicle
        preferences.vehicleId = 0
        // Each openHome builds a new activity, so the changed preferences take effect without
        // restarting anything.
        assertEquals(listOf("Mensajes", "Documentos", "Repostajes"), tileTexts(openHome()).map { it.first() })
    }

    @Test
    fun countersShowStoredOrdersAndQueuedMessages() {
        acceptedDevice()
        val activity = openHome()
        // No orders are stored and the queue is empty, so the messages tile shows only its name
        // and no counter.
        assertEquals(listOf("Mensajes"), tileTexts(activity)[0])

        // The orders stored by a fetch of the orders screen's repository
        val viewModel = ViewModelProviders.of(activity).get(HomeViewModel::class.java)
        // blockingFirst waits for the repository's first emission, so the fetched orders are
        // stored before the wait for a counter of 2 begins.
        viewModel.orderRepository.getAll(true).blockingFirst()
        waitUntil { tileTexts(activity)[1] == listOf("Partes de trabajo", "2") }

        // A message that could not be sent waits in the queue
        App.appComponent.provideDeferredTaskQueue().push(AddMessageDeferredTask(Message(0, 0, "En camino", "", true, 0, Date(),
                "", 0, 1, "", false, "", "")))
        // The single queued message task shows up as a counter of 1 on the messages tile.
        waitUntil { tileTexts(activity)[0] == listOf("Mensajes", "1") }
    }
}
