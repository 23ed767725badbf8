package com.qualario.agsconnecteddriver

import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import com.qualario.agsconnecteddriver.utils.PDFHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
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

    @Test
    fun pageFollowsThePhotoAndItsExifRotationAndAnUnreadablePhotoGivesNone() {
        val file = File(app.cacheDir, "photo.jpg")
        val helper = PDFHelper.instance()

        assertEquals(1 to "595x842", pages(helper.jpgToPdf(photo(file, 1200, 1600))!!))
        assertEquals(1 to "595x842", pages(helper.jpgToPdf(photo(file, 1600, 1200, "6"))!!))
        assertEquals(1 to "842x595", pages(helper.jpgToPdf(photo(file, 1600, 1200, "3"))!!))
        // Already at the scaled size: the scaled bitmap is the decoded one.
        assertEquals(1 to "595x842", pages(helper.jpgToPdf(photo(file, 960, 1280))!!))
        assertNull(helper.jpgToPdf("not a photo".toByteArray()))
    }
}

/** The page count and the first page's size (width x height, in points) of a PDF. */
internal fun pages(pdf: ByteArray): Pair<Int, String> {
    val text = String(pdf, Charsets.ISO_8859_1)
    val count = Regex("/Type\\s*/Pages\\b.*?/Count\\s+(\\d+)", RegexOption.DOT_MATCHES_ALL).find(text)!!.groupValues[1]
    val box = Regex("/MediaBox\\s*\\[\\s*\\S+\\s+\\S+\\s+(\\S+)\\s+(\\S+)\\s*]").find(text)!!.groupValues
    return count.toInt() to "${box[1].toFloat().toInt()}x${box[2].toFloat().toInt()}"
}
