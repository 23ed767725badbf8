/*
 * Checks ServiceInfoActivity opened from the detail of service 603. Tapping Más raises an info's
 * confirmed value. On pause, only the changed info is saved with one PUT, and the value shows
 * again on a new screen. When the infos cannot be loaded, an error is reported.
 */
package com.qualario.agsconnecteddriver

import android.widget.EditText
import com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceInfoTest : AppTest() {

    private fun openInfos(offline: Boolean = false): ActivityController<ServiceInfoActivity> {
        acceptedDevice()
        val detail = openServiceDetailScreen(603, true)
        waitUntil { shownTexts(detail.window.decorView).containsAll(listOf("Entrega a cliente", "Información")) }
        // The server stops only after the detail has loaded, so only the infos load fails.
        if (offline) servers.planning.stop()
        tapLabel(detail.window.decorView, "Información")
        return launchStarted(detail, ServiceInfoActivity::class.java)
    }

    @Test
    fun confirmedValueIsSavedOnPauseForTheChangedInfoOnlyAndShownAgain() {
        val infos = openInfos()
        val screen = infos.get().window.decorView
        waitUntil { shownTexts(screen).containsAll(listOf("Palets", "6", "Bultos", "40")) }
        // Two infos, each with its own Más button.
        assertEquals(2, shownTexts(screen).count { it == "Más" })

        // Three taps on the first Más take its confirmed value from 0 to 3.
        repeat(3) { tapLabel(screen, "Más", 0) }
        val confirmed = infos.get().findViewById<EditText>(R.id.etInfoItemConfirm1)
        waitUntil { confirmed.text.toString() == "3" }
        // Nothing is sent until the screen pauses.
        infos.pause()

        waitUntil { servers.planning.calls().any { it.startsWith("PUT") } }
        val stored = servers.planning.service(603).getAsJsonArray("Infos").map { it.asJsonObject }
        // The first info is stored as 3, the second stays 0, and exactly one PUT is made.
        assertEquals(3, stored[0].get("ValorConfirmado").asInt)
        assertEquals(0, stored[1].get("ValorConfirmado").asInt)
        assertEquals(listOf("PUT /api/servicios/603/infos"), servers.planning.calls().filter { it.startsWith("PUT") })

        // A new screen built from the same intent shows the saved 3 again.
        val again = Robolectric.buildActivity(ServiceInfoActivity::class.java, infos.get().intent).setup().get()
        waitUntil { again.findViewById<EditText>(R.id.etInfoItemConfirm1).text.toString() == "3" }
    }

    @Test
    fun infosThatCannotBeLoadedAreReported() {
        val infos = openInfos(offline = true)
        waitUntil(30) { "Error al obtener infos del servicio" in shownTexts(infos.get().window.decorView) }
    }
}
