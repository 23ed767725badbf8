package com.qualario.agsconnecteddriver.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.util.Log
import com.pdfjet.A4
import com.pdfjet.Image
import com.pdfjet.PDF
import com.pdfjet.Page
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Helper to build thumbnails and PDF documents from JPG images
 */
class PDFHelper {
    /**
     * Held only while scaleImage runs, which is synchronized and always resets it to null before
     * returning.
     */
    private var bitmap: Bitmap? = null
    private val TAG = PDFHelper::class.simpleName

    /**
     * Method to make a thumbnail of a JPG byte array
     * @param jpgByteArray A byte array that represents a JPG image
     * @return returns a bitmap with the image
     */
    fun jpgThumb(jpgByteArray: ByteArray): Bitmap? {
        val bos = ByteArrayOutputStream()
        var result: Bitmap?
        try {
            bos.write(jpgByteArray)
            // The shorter side becomes 960 px, so a 3000 x 4000 photo comes back as 960 x 1280.
            result = scaleImage(jpgByteArray, 960)
            if(result != null){
                // android.media.ExifInterface can only read from a stream on API 24+, so older
                // devices keep the sensor orientation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = rotateIfNeed(jpgByteArray, result)
                }
            }
        } catch (ex: Exception) {
            // Any failure, including undecodable data, results in null rather than an exception.
            Log.e(TAG, ex.message, ex)
            result = null
        }
        return result
    }

    /**
     * Method to convert a JPG byte array into a one-page PDF document
     * @param jpgByteArray A byte array that represents a JPG image
     * @return returns the PDF as a byte array, or null if it could not be built
     */
    fun jpgToPdf(jpgByteArray: ByteArray): ByteArray? {
        val bos = ByteArrayOutputStream()
        var result: ByteArray?
        try {
            bos.write(jpgByteArray)
            result = null
            //first create a pdf.
            val stream = ByteArrayOutputStream()
            var pdf = PDF(stream)


            //reduce the image size a little and compress it.
            var imageBitmap = scaleImage(jpgByteArray, 960)
            // Stays null when the image cannot be decoded, so the caller gets no PDF.
            if(imageBitmap != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageBitmap = rotateIfNeed(jpgByteArray, imageBitmap)
                }
                val imageStream = ByteArrayOutputStream()
                // JPEG quality 30 keeps the embedded image, and so the PDF, small.
                imageBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    30,
                    imageStream
                )
                // The pixels are already encoded into imageStream, so the bitmap is no longer
                // needed.
                imageBitmap.recycle()

                var image: Image = Image(
                    pdf,
                    ByteArrayInputStream(imageStream.toByteArray()),
                    0
                )
                imageStream.close()
                var scale: Float
                var pageConfig: Page
                // Wide images go on a landscape page and others on a portrait page, scaled so that
                // both sides fit. A 960 x 1280 image on an A4 portrait page about 595 pt wide gets
                // a scale of about 0.62.
                if (image.width > image.height) {
                    pageConfig = Page(pdf, A4.LANDSCAPE)
                    scale = minOf(pageConfig.getWidth() / image.width, pageConfig.getHeight() / image.height)
                } else {
                    pageConfig = Page(pdf, A4.PORTRAIT)
                    scale = minOf(pageConfig.getWidth() / image.width, pageConfig.getHeight() / image.height)
                }
                Log.d(TAG, "image = ${image.width} ${image.height}")
                Log.d(TAG, "scale = ${scale}")

                // Drawn from the top-left corner of the page.
                image.setLocation(0f, 0f)
                image.scaleBy(scale)
                image.drawOn(pageConfig)
                // Closing writes the finished document into stream; stream must not be read before
                // this.
                pdf.close()

                //return the pdf
                result = stream.toByteArray()
            }

        } catch (ex: Exception) {
            Log.e(TAG, ex.message, ex)
            result = null
        }
        return result
    }


    private fun rotateIfNeed(jpgByteArray: ByteArray, imageBitmap: Bitmap): Bitmap {
        var result1: Bitmap = imageBitmap
        val ei = ExifInterface(ByteArrayInputStream(jpgByteArray))
        // Only EXIF orientations 6, 8 and 3 are turned by 90, 270 and 180 degrees. A missing tag
        // or any other value, including the mirrored ones, leaves the bitmap as is.
        if (ei.getAttribute(ExifInterface.TAG_ORIENTATION).equals("6")) {
            result1 = rotate(imageBitmap, 90)
        } else if (ei.getAttribute(ExifInterface.TAG_ORIENTATION).equals(
                "8"
            )
        ) {
            result1 = rotate(imageBitmap, 270)
        } else if (ei.getAttribute(ExifInterface.TAG_ORIENTATION).equals(
                "3"
            )
        ) {
            result1 = rotate(imageBitmap, 180)
        }
        return result1
    }


    private fun rotate(bitmap: Bitmap, degree: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val mtx = Matrix()
        mtx.postRotate(degree.toFloat())
        // For 90 and 270 degrees the result has width and height swapped.
        val bitmapImage = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
        return bitmapImage
    }

    /**
     * Returns the largest power of two that keeps both sides above the requested size after
     * halving. For 8000 x 6000 with 2048 x 2048 it returns 2, which decodes to 4000 x 3000.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int, reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                && (halfWidth / inSampleSize) > reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun decodeSampledBitmapFromResource(
        byteArray: ByteArray,
        reqWidth: Int, reqHeight: Int
    ): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // Bounds-only decode that fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
    }


    /**
     * Decode an image and scale it so that its shorter side has the given size
     * @param byteArray The encoded image to decode and scale
     * @param size The length of the shorter side of the scaled image
     * @return The new scaled bitmap, or null if the image could not be decoded or scaled
     */
    @Synchronized
    private fun scaleImage(byteArray: ByteArray, size: Int): Bitmap? {
        var result: Bitmap? = null

        // A full decode comes first. Only on OutOfMemoryError does a subsampled decode near 2048
        // px follow, and if that also fails, bitmap stays null.
        try {
            bitmap = BitmapFactory.decodeByteArray(byteArray,0,byteArray.size);
        } catch (e1: OutOfMemoryError) {
            Log.e(TAG, "BitmapFactory.decodeFile1", e1)
            try {
                bitmap = decodeSampledBitmapFromResource(byteArray, 2048, 2048)
            } catch (e2: OutOfMemoryError) {
                Log.e(TAG, "BitmapFactory.decodeFile2", e2)
            }
        }

        if(bitmap != null) {
            val originalImage = bitmap as Bitmap
            var newImageWidth = 0
            var newImageHeight = 0

            // The shorter side is set to size and the longer side keeps the aspect ratio: 4000 x
            // 3000 becomes 1280 x 960.
            if (originalImage.width < originalImage.height) {
                Log.d(TAG, "${originalImage.height} x ${originalImage.width}")

                newImageWidth = size
                newImageHeight = (size * (originalImage.height.toDouble() / originalImage.width)).toInt()
            } else {
                Log.d(TAG, "${originalImage.height} x ${originalImage.width}")

                newImageWidth = (size * (originalImage.width.toDouble() / originalImage.height)).toInt()
                newImageHeight = size
            }

            // createScaledBitmap rejects a zero width or height, which a very thin image can round
            // down to.
            if (newImageWidth > 0 && newImageHeight > 0) {
                result = Bitmap.createScaledBitmap(originalImage, newImageWidth, newImageHeight, true)
            }

            // Only the scaled copy is returned; the decoded original is released here unless it is
            // the same bitmap.
            if (result !== originalImage) originalImage.recycle()
        }

        bitmap = null
        return result
    }

    companion object {
        @Volatile private var INSTANCE: PDFHelper? = null
        /**
         * Lazily created instance shared by all callers.
         */
        fun instance(): PDFHelper = INSTANCE ?: synchronized(this) {
            INSTANCE ?: PDFHelper().also { INSTANCE = it }
        }
    }

}
