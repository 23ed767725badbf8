/*
 * Tests of GpsCoordinatesActivity, opened from service 603's detail menu. The screen waits for a
 * GPS fix, looks up its address through Geocoder, and sends the point to the planning server for
 * that service. The AddressBackend shadow answers every Geocoder lookup with the address held in
 * its companion, which is set before each screen opens. Fixes, provider state and elapsed time are
 * driven through Robolectric's LocationManager and main looper shadows. The fake server is stopped
 * to force the send's error path.
 */
package com.qualario.agsconnecteddriver

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration
import java.util.Locale

@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [GpsCoordinatesTest.AddressBackend::class])
class GpsCoordinatesTest : AppTest() {

    /** The device's geocoding backend, played by the test: every Geocoder answers [address]. */
    @Implements(Geocoder::class)
    class AddressBackend {
        companion object {
            /**
             * Shared by all Geocoder instances. When it is null, lookups return an empty list
             * rather than failing.
             */
            var address: Address? = null
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)
    }

    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun openGpsCoordinates(): GpsCoordinatesActivity {
        AddressBackend.address = Address(Locale("es", "ES")).apply { setAddressLine(0, "Avenida del Puerto 30, Valencia") }
        acceptedDevice()
        // The permission is granted and the GPS provider enabled before the screen opens, so the
        // screen shows the waiting message rather than a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val detail = openServiceDetailScreen(603, true)
        waitUntil { "Entrega a cliente" in shownTexts(detail.window.decorView) }
        // The coordinates screen is reached through the detail's menu item, as in the app.
        detail.onOptionsItemSelected(RoboMenuItem(R.id.changeCoordinates))
        val gps = launchStarted(detail, GpsCoordinatesActivity::class.java).get()
        waitUntil { "Entrega a cliente" in shownTexts(gps.window.decorView) }
        return gps
    }

    @Test
    fun gpsFixAndItsAddressAreSentAsPointOfTheService() {
        val activity = openGpsCoordinates()
        val screen = activity.window.decorView
        waitUntil { "Esperando coordenadas GPS ..." in shownTexts(screen) }

        shadowOf(locationManager).simulateLocation(fix())
        waitUntil { "Avenida del Puerto 30, Valencia" in shownTexts(screen) }
        // Coordinates are shown with six decimals, so 39.4591 reads as 39.459100.
        assertTrue(shownTexts(screen).containsAll(listOf("Latitud: 39.459100", "Longitud: -0.323600")))
        tapLabel(screen, "Enviar")

        waitUntil { "Coordenadas enviadas" in shownTexts(screen) }
        val point = servers.planning.pointsOfInterest().single()
        assertEquals(603, point.get("IdServicio").asInt)
        assertEquals(39.4591, point.get("Latitud").asDouble, 1e-9)
        assertEquals(-0.3236, point.get("Longitud").asDouble, 1e-9)
        // The stored point carries service 603, the exact fix coordinates and the name Descarga.
        // After the confirmation the activity finishes.
        assertEquals("Descarga", point.get("Nombre").asString)
        waitUntil { activity.isFinishing }
    }

    @Test
    fun noFixInThirtySecondsIsReportedAndGpsOffAsksToEnableIt() {
        val activity = openGpsCoordinates()
        val screen = activity.window.decorView
        waitUntil { "Esperando coordenadas GPS ..." in shownTexts(screen) }

        // Advancing the main looper's clock by 30 seconds with no fix brings up the timeout
        // message without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(shownTexts(screen).contains("No se han podido obtener las coordenadas GPS"))
        tapLabel(screen, "Reintentar")
        waitUntil { "Esperando coordenadas GPS ..." in shownTexts(screen) }

        // Turning GPS off while waiting switches to the enable prompt, whose action opens location
        // settings for a result. No point is sent on this path.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        waitUntil { "Es necesario habilitar el GPS para poder encontrar la localización actual" in shownTexts(screen) }
        tapLabel(screen, "Habilitar")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertTrue(servers.planning.pointsOfInterest().isEmpty())
    }

    @Test
    fun pointThatCouldNotBeSentIsSentAgainOnRetry() {
        val activity = openGpsCoordinates()
        val screen = activity.window.decorView
        waitUntil { "Esperando coordenadas GPS ..." in shownTexts(screen) }
        shadowOf(locationManager).simulateLocation(fix())
        waitUntil { "Enviar" in shownTexts(screen) }

        val port = servers.planning.port()
        servers.planning.stop()
        tapLabel(screen, "Enviar")
        // The larger limit gives the failing send time to give up before the error shows.
        waitUntil(30) { "No se han podido enviar las coordenadas" in shownTexts(screen) }
        servers.planning.start(port)
        // Reintentar sends the same point again after the restart, and exactly one point arrives.
        tapLabel(screen, "Reintentar")
        waitUntil { "Coordenadas enviadas" in shownTexts(screen) }
        assertEquals(603, servers.planning.pointsOfInterest().single().get("IdServicio").asInt)
    }

    /**
     * A fixed fix whose values the tests check both on screen and at the server.
     */
    private fun fix() = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 39.4591
        longitude = -0.3236
    }
}
