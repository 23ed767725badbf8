/*
 * Checks job 1, which sends a status frame with the device's position to the status server. Two
 * providers are enabled and given last-known fixes, and the frame must carry the more accurate fix
 * and tabId 17. Without any fix, the frame carries 0.0 for both coordinates. Pointing
 * STATUS_SERVICE_HOST at a host that cannot resolve makes the send fail, and the job then asks to
 * be rescheduled.
 */
package com.qualario.agsconnecteddriver

import android.Manifest
import android.location.Location
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLocationManager

@LazyApplication(LazyApplication.LazyLoad.ON)
class StatusFrameTest : AppTest() {

    @Test
    fun job1SendsTheBestLastKnownLocationAsACheckedFrame() {
        acceptedDevice()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = locations()
        // The more accurate network fix is the best; negative coordinates keep their sign.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, -33.4489, -70.6693, 60f))
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, -34.6037, -58.3816, 20f))
        // HomeActivity is set up before the job starts.
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        val job = startJob(1)
        val frame = servers.status.awaitFrames(1, 5000).single()
        assertEquals(17, frame.tabId)
        // The network fix, at 20 m, beats the GPS fix at 60 m, because a smaller accuracy radius
        // is better.
        assertEquals(-34.6037, frame.latitude, 1e-6)
        assertEquals(-58.3816, frame.longitude, 1e-6)
        // The status server rejected no frame.
        assertEquals(0, servers.status.rejected())
        waitUntil { shadowOf(job).isJobFinished }
        // A successful send does not ask for a reschedule.
        assertFalse(shadowOf(job).isRescheduleNeeded)
    }

    @Test
    fun withoutLocationTheFrameCarriesZerosAndAFailedSendIsRescheduled() {
        acceptedDevice()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both providers are enabled, but neither has a last-known fix.
        locations()
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        startJob(1)
        val frame = servers.status.awaitFrames(1, 5000).single()
        assertEquals(17, frame.tabId)
        assertEquals(listOf(0.0, 0.0), listOf(frame.latitude, frame.longitude))
        assertEquals(0, servers.status.rejected())

        // The .invalid domain does not resolve, so the next send fails.
        System.setProperty("STATUS_SERVICE_HOST", "status.invalid")
        val failed = startJob(1)
        waitUntil { shadowOf(failed).isJobFinished }
        // A failed send finishes the job with a reschedule request.
        assertTrue(shadowOf(failed).isRescheduleNeeded)
    }

    private fun locations(): ShadowLocationManager = shadowOf(app.getSystemService(LocationManager::class.java)).apply {
        setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    private fun location(provider: String, latitude: Double, longitude: Double, accuracy: Float) = Location(provider).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
        // The fix is stamped with the current time.
        time = System.currentTimeMillis()
    }
}
