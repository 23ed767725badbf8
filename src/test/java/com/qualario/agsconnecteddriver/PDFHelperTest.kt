package com.qualario.agsconnecteddriver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.os.Environment
import android.provider.MediaStore
import com.qualario.agsconnecteddriver.utils.PDFHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/** Native graphics: the legacy shadows would decode any bytes as an image. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PDFHelperTest : AppTest() {

    /** A camera JPEG of the given size, with its EXIF orientation tag when given. */
    private fun photo(file: File, width: Int, height: Int, orientation: String? = null): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        orientation?.let { ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, it) }.saveAttributes() }
        return file.readBytes()
    }

    /** The page count and the first page's size (width x height, in points) of a PDF. */
    private fun pages(pdf: ByteArray): Pair<Int, String> {
        val text = String(pdf, Charsets.ISO_8859_1)
        val count = Regex("/Type\\s*/Pages\\b.*?/Count\\s+(\\d+)", RegexOption.DOT_MATCHES_ALL).find(text)!!.groupValues[1]
        val box = Regex("/MediaBox\\s*\\[\\s*\\S+\\s+\\S+\\s+(\\S+)\\s+(\\S+)\\s*]").find(text)!!.groupValues
        return count.toInt() to "${box[1].toFloat().toInt()}x${box[2].toFloat().toInt()}"
    }

    @Test
    fun cameraPhotoIsSentAsAOnePagePdf() {
        acceptedDevice()
        cameraInstalled()
        val message = Robolectric.buildActivity(NewMessageActivity::class.java).setup().get()

        tapLabel(message.window.decorView, "Cámara")
        val capture = shadowOf(message).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera writes its photo to the file the app gave it.
        val file = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("Imagen_") }
        photo(file, 1600, 1200)
        shadowOf(message).receiveResult(capture.intent, Activity.RESULT_OK, null)
        message.onOptionsItemSelected(RoboMenuItem(R.id.sendMessage))

        waitUntil { servers.planning.messages().size == 3 }
        val sent = servers.planning.file(servers.planning.messages().last().get("IdFicheroAdjunto").asString)
        assertEquals("%PDF", String(sent, 0, 4))
        assertEquals(1 to "842x595", pages(sent))
    }

    @Test
    fun pageFollowsThePhotoAndItsExifRotationAndAnUnreadablePhotoGivesNone() {
        val file = File(app.cacheDir, "photo.jpg")
        val helper = PDFHelper.instance()

        assertEquals(1 to "595x842", pages(helper.jpgToPdf(photo(file, 1200, 1600))!!))
        assertEquals(1 to "595x842", pages(helper.jpgToPdf(photo(file, 1600, 1200, "6"))!!))
        assertEquals(1 to "842x595", pages(helper.jpgToPdf(photo(file, 1600, 1200, "3"))!!))
        assertNull(helper.jpgToPdf("not a photo".toByteArray()))
    }
}
