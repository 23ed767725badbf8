/*
 * Tests of the deferred task queue that keeps work sent while the planning server is unreachable.
 * The queue is replayed by DeferredTasksService in three ways: from a connectivity broadcast, from
 * job 2 scheduled by HomeActivity, or from threads started here. Home's Mensajes tile shows a
 * badge counting the pending tasks. The queue is fetched from App.appComponent on each access, so
 * the tests and the app share one instance. The fake server is stopped and restarted on the same
 * port, so the app reaches it again without reconfiguration.
 */
package com.qualario.agsconnecteddriver

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.qualario.agsconnecteddriver.databinding.ItemAppmoduleBinding
import com.qualario.agsconnecteddriver.model.Attachment
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.model.deferredtask.AddIncidenceDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageAttachDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddSSFileDeferredTask
import com.qualario.agsconnecteddriver.network.DeferredTasksService
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.LocalFileRepository
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkInfo

@LazyApplication(LazyApplication.LazyLoad.ON)
class DeferredTasksTest : AppTest() {

    /**
     * This is a getter rather than a stored value, so the component is read only once the lazily
     * loaded application exists.
     */
    private val queue get() = App.appComponent.provideDeferredTaskQueue()

    @Test
    fun messageSentOfflineIsQueuedAndSentWhenConnectivityReturns() {
        acceptedDevice()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val port = servers.planning.port()
        // The port is saved so start can reuse it. Until the restart, the message send fails and
        // the message goes into the queue instead.
        servers.planning.stop()

        val text = "Muelle #3 | puerta B"
        val newMessage = Robolectric.buildActivity(NewMessageActivity::class.java,
                Intent(home, NewMessageActivity::class.java)).setup().get()
        newMessage.findViewById<EditText>(R.id.etMessageText).setText(text)
        newMessage.onOptionsItemSelected(RoboMenuItem(R.id.sendMessage))
        // The larger limit gives the failing send time to end before the task is queued.
        waitUntil(40) { queue.size == 1 }
        waitUntil { messagesTileDeferredCount(home) == "1" }

        servers.planning.start(port)
        // A disconnected broadcast must not replay, even with the server back: after a second the
        // task is still queued. Only the connected broadcast drains the queue and hides the badge,
        // which then reads as null.
        connectivityChanges(connected = false)
        Thread.sleep(1000)
        assertEquals(1, queue.size)
        connectivityChanges(connected = true)
        waitUntil { queue.isEmpty() }
        assertEquals(text, servers.planning.messages().last().get("Texto").asString)
        waitUntil { messagesTileDeferredCount(home) == null }
    }

    @Test
    fun job2ReplaysAnAttachmentAnIncidenceAndAStateFileWithTheirFiles() {
        acceptedDevice()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The same bytes serve as all three files, so each upload can be compared byte for byte
        // with what the server stored.
        val pdf = javaClass.classLoader!!.getResourceAsStream("seed-document.pdf").readBytes()
        // Queued as the repositories and view models leave them when sent offline, each file kept locally
        val attachment = Attachment(0, "albaran.pdf", "20250113160000", pdf.size.toLong(), "2025-01-13 16:00:00",
                1, "trafico", "Albarán firmado")
        val incidence = Incidence(0, 2, "Mercancía dañada", 502, 603, "Palet roto", Date(), "20250114090000", "palet.pdf")
        val stateFile = ServiceStateFile(603, 4, "20250114091500", "entrega.pdf", pdf.size)
        val files = LocalFileRepository(app)
        // Each file is stored under the id its task refers to: the attachment by externalId in
        // Documents, and the incidence and state file by fileId in Orders.
        files.add(FileRepository.Folder.Documents, attachment.externalId, pdf)
        files.add(FileRepository.Folder.Orders, incidence.fileId!!, pdf)
        files.add(FileRepository.Folder.Orders, stateFile.fileId, pdf)
        queue.push(AddMessageAttachDeferredTask(attachment))
        queue.push(AddIncidenceDeferredTask(incidence))
        queue.push(AddSSFileDeferredTask(stateFile))

        // Job 2 exists only because Home was built above; the test then waits until the service's
        // shadow reports the job finished.
        val service = startJob(2)
        waitUntil { shadowOf(service).isJobFinished }
        assertTrue(queue.isEmpty())
        assertEquals("Albarán firmado", servers.planning.messages().last().get("Texto").asString)
        assertArrayEquals(pdf, servers.planning.file(attachment.externalId))
        assertEquals("Palet roto", servers.planning.incidences().last().get("Observaciones").asString)
        assertArrayEquals(pdf, servers.planning.file(incidence.fileId))
        // The state file's server id is read back from the state's Ficheros list, because the test
        // cannot know it in advance.
        val sent = servers.planning.serviceState(603, 4).getAsJsonArray("Ficheros").last().asJsonObject
        assertEquals("entrega.pdf", sent.get("Nombre").asString)
        assertArrayEquals(pdf, servers.planning.file(sent.get("IdFichero").asString))
    }

    /** A replayed file's temporary id is looked up and removed by that exact name, PNG rendering included. */
    @Test
    fun aTemporaryIdFindsAndRemovesItsOwnFilesOnly() {
        val pdf = javaClass.classLoader!!.getResourceAsStream("seed-document.pdf").readBytes()
        val files = LocalFileRepository(app)
        // This second file's name is the same id plus .pdf, and getAsPNG adds a PNG rendering of
        // the Documents file. After remove only the .pdf name survives, so lookup and removal
        // match the whole name, not a prefix.
        val original = files.add(FileRepository.Folder.Documents, "20250113160000", pdf)
        files.add(FileRepository.Folder.CamScanner, "20250113160000.pdf", pdf)
        files.getAsPNG(FileRepository.Folder.Documents).blockingGet()
        assertEquals(original, files.get("20250113160000").blockingGet())
        files.remove("20250113160000")
        assertEquals(listOf("f3|20250113160000.pdf"), app.filesDir.list()!!.filter { "2025" in it })
    }

    @Test
    fun failedReplayKeepsTheQueueAndConcurrentRunsSendEachTaskOnceInOrder() {
        acceptedDevice()
        // With the server stopped, one replay must leave all three tasks queued in push order, not
        // drop the ones after the first failure.
        listOf("primero", "segundo", "tercero").forEach { queue.push(AddMessageDeferredTask(message(it))) }
        val port = servers.planning.port()
        servers.planning.stop()
        replay(1)
        assertEquals(listOf("primero", "segundo", "tercero"), queuedTexts())

        servers.planning.start(port)
        // Two runs replay the same queue at once. The messages after the two the server already
        // holds must be the three texts, each once and in push order.
        replay(2)
        assertTrue(queue.isEmpty())
        assertEquals(listOf("primero", "segundo", "tercero"),
                servers.planning.messages().drop(2).map { it.get("Texto").asString })
    }

    /** Home's two counters each list the queue on their own thread at the same tick. */
    @Test
    fun queueListedFromTwoThreadsAtOnceGivesBothEveryTask() {
        acceptedDevice()
        queue.push(AddMessageDeferredTask(message("Muelle #3")))
        val failures = AtomicInteger()
        // Each of two threads lists the queue 20000 times. Any exception caught by runCatching, or
        // any result other than the single pushed text, counts as a failure.
        List(2) { thread { repeat(20000) { if (runCatching { queuedTexts() }.getOrNull() != listOf("Muelle #3")) failures.incrementAndGet() } } }
                .forEach { it.join() }
        assertEquals(0, failures.get())
    }

    private fun message(text: String) =
            Message(0, 0, text, "", true, 0, Date(), "", 0, 1, "trafico", false, "", "", "")

    /**
     * Casts every task to AddMessageDeferredTask, so it suits only tests that queue messages
     * alone.
     */
    private fun queuedTexts() = queue.list().map { (it as AddMessageDeferredTask).message.text }

    /** Runs DeferredTasksService [runs] times at once, each from its own thread, and waits for all to end. */
    private fun replay(runs: Int) {
        val done = CountDownLatch(runs)
        // Each run's completion callback counts down the latch; the 30 second await fails the test
        // if any run never calls back.
        repeat(runs) { thread { DeferredTasksService(App.appComponent).execute { done.countDown() } } }
        assertTrue(done.await(30, TimeUnit.SECONDS))
    }

    /** Sets the active network and sends the broadcast the system sends on a connectivity change. */
    private fun connectivityChanges(connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Setting the active network alone changes nothing. The broadcast makes the app notice,
        // and idling the main looper runs the receivers before returning.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The deferred-task badge of Home's Mensajes tile, or null when hidden. */
    private fun messagesTileDeferredCount(home: HomeActivity): String? =
            homeTile(home, "Mensajes").deferredTaskCount.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
}

/** The binding of Home's tile named [name]. */
fun homeTile(home: HomeActivity, name: String): ItemAppmoduleBinding {
    // Depth-first search: a view bound to ItemAppmoduleBinding counts as a tile and is not
    // searched inside. A ViewGroup's children are searched, and any other view yields nothing.
    fun tiles(view: View): List<ItemAppmoduleBinding> = (DataBindingUtil.getBinding<ViewDataBinding>(view) as? ItemAppmoduleBinding)
            ?.let { listOf(it) } ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tiles(g.getChildAt(it)) } }
            ?: emptyList()
    // single throws when no tile, or more than one tile, carries the name.
    return tiles(home.window.decorView).single { it.appModuleName.text == name }
}

/** Starts the service of the job HomeActivity scheduled under [jobId], as the job scheduler runs it. */
@Suppress("UNCHECKED_CAST")
fun AppTest.startJob(jobId: Int): JobService {
    // Fails unless exactly one pending job has this id. The service class is loaded by name from
    // the scheduled job, so the test runs whatever class was registered.
    val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.id == jobId }
    val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
    // Only the job's id and extras are passed on; the rest of the parameters are null, empty, zero
    // or false. The service is returned so callers can watch its shadow for the finish.
    service.onStartJob(JobParameters(null, null, job.id, job.extras, Bundle(), null, 0, false, false, false,
            null, null, null))
    return service
}
