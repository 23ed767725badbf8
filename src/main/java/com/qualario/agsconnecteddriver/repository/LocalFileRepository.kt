/*
 * Stores files flat in the app's private filesDir, under names built from a prefix, the folder
 * value, a | and the caller's name. The prefix is f for the original bytes and b for a PNG
 * rendering of the first PDF page. The list version of getAsPNG renders missing PNGs with Pdfium
 * and caches them. The other lookups only report paths that already exist. clean deletes f and b
 * files older than expirationsDays, and remove deletes every file of a name across all folders.
 */
package com.qualario.agsconnecteddriver.repository

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.Log
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import khronos.Dates
import khronos.days
import khronos.plus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.math.roundToInt

class LocalFileRepository(private val context: Context): FileRepository {
    /**
     * Writes on the calling thread, replacing earlier bytes under the same folder and name, and
     * returns the absolute path of the original.
     */
    override fun add(folder: FileRepository.Folder, name: String, content: ByteArray): String {
        val file = getFile(folder, name)
        file.writeBytes(content)
        return file.absolutePath
    }

    override fun get(name: String): Single<String> {
        // This searches every folder for the original stored under exactly this name.
        val file = context.filesDir.listFiles().find { it.name.startsWith("f") && (it.name.substringAfter("|") == name) }
        return if (file != null) {
            Single.just(file.absolutePath).subscribeOn(Schedulers.io())
        } else {
            return Single.error(IOException("Fichero no existe"))
        }
    }

    override fun get(folder: FileRepository.Folder, name: String): Single<String> {
        listFiles()
        val file = getFile(folder, name)
        Log.d(TAG," get file = ${file.canonicalPath}")
        return if (file.exists()) {
            Single.just(file.canonicalPath).subscribeOn(Schedulers.io())
        } else {
            return Single.error(IOException("Fichero no existe"))
        }
    }

    override fun remove(name: String) {
        Log.d(TAG," remove = $name")
        // A file matches on the exact file name or on name after its folder prefix, so the original
        // and its PNG rendering are both deleted.
        val files = context.filesDir.listFiles().filter {
            Log.d(TAG," File in dir = ${it.name }")
            (it.name.substringAfter("|") == name) || (it.name == name)
        }
        files.forEach { file ->
            try {
                file.delete()
                Log.d(TAG," File removed = $name")
            }catch (e:Exception) {
                Log.e(TAG," remove file = $name")
            }
        }
    }
    override fun getAsPNG(folder: FileRepository.Folder): Single<MutableMap<String, String>> {
        // Originals are sorted newest first by modification time and reduced to bare names, and
        // the map built from them keeps that order.
        val files = context.filesDir.listFiles().filter { it.name.startsWith("f${folder.value}|") }.sortedByDescending { it.lastModified() }
                .map { it.name.replace("f${folder.value}|", "") }
        return getAsPNG(folder, files)

    }

    override fun getAsPNG(folder: FileRepository.Folder, name: String): Single<String> {
        // Checks only the cached PNG and never renders, so a PDF that the list version has not
        // rendered yet gives the error.
        val cachedBitmap = getFileB(folder, name)
        Log.d(TAG," get file = ${cachedBitmap.canonicalPath}")
        return if (cachedBitmap.exists()) {
            Single.just(cachedBitmap.canonicalPath).subscribeOn(Schedulers.io())
        } else {
            return Single.error(IOException("Fichero no existe"))
        }
    }
    override fun getAsPNG(folder: FileRepository.Folder, ids: List<String>): Single<MutableMap<String, String>> {
        return Single.just(ids)
            .subscribeOn(Schedulers.io())
            .map { n ->
                val pngPaths = mutableMapOf<String, String>()
                n.forEach {
                    Log.d(TAG,"getAsPNG name = $it")
                    // Blank names are skipped. A name whose original is missing or fails to render
                    // is left out, so the map can hold fewer entries than ids without any error.
                    if (it.isNotEmpty()) {
                        val cachedBitmap = getFileB(folder, it)
                        Log.d(TAG,"cachedBitmap.exists= ${cachedBitmap.exists()} size=${cachedBitmap.length()}bytes")
                        //check if store bitmap
                        if (cachedBitmap.exists()) {
                            pngPaths[it] = cachedBitmap.canonicalPath
                        } else {
                            //render the stored PDF and cache it as PNG
                            val file = getFile(folder, it)
                            if (file.exists()) {
                                // Only the bitmap is used; the path in the pair names a temporary
                                // file that is already deleted.
                                val bits = pdfToPNG(folder, it, file.readBytes()).second
                                if (bits != null) {
                                    // use closes the stream even if compress throws; PNG is
                                    // lossless, so the quality value 85 is ignored.
                                    FileOutputStream(cachedBitmap).use { outputStream ->
                                        bits.compress(
                                            Bitmap.CompressFormat.PNG,
                                            85,
                                            outputStream
                                        )
                                        outputStream.flush()
                                    }
                                    pngPaths[it] = cachedBitmap.canonicalPath
                                }
                            }
                        }
                    }
                }
                return@map pngPaths
            }
    }

    override fun clean() {
        listFiles()
        //Limpia todos los ficheros menores a la fecha de expiración
        val filesPrefixs = getFolderPrefixs()
        context.filesDir.listFiles().forEach {  file->
            if (!file.isDirectory) {
                // The prefix is the text before the first |, so only f and b files of known
                // folders age, and _tmp_ files and other names are skipped.
                val prefix = file.name.split("|").first()
                if (filesPrefixs.contains(prefix)) {
                    val date = Date(file.lastModified())
                    // Each file ages by its own lastModified, so a PNG and its original expire
                    // apart. With 30 days, a file last modified 31 days ago is removed and one
                    // from 10 days ago stays.
                    val expired: Boolean = Dates.today.after(date + expirationsDays.days)
                    Log.d(
                        TAG,
                        "clean ${file.name} size=${file.length()} dir?=${file.isDirectory} date=${date} expired=${expired}"
                    )
                    if (expired) {
                        remove(file.name)
                    }
                }
            }
        }
    }

    /**
     * Renders page 0 of the PDF into a bitmap 512 px tall. The bytes go through a _tmp_ file
     * because Pdfium opens a file descriptor, and finally deletes that file. An IOException gives
     * an empty path and a null bitmap; other exceptions propagate after the cleanup.
     */
    private fun pdfToPNG(folder: FileRepository.Folder, name: String, pdfContent: ByteArray): Pair<String, Bitmap?> {
        val cacheFile = File(context.filesDir, "_tmp_$name")
        cacheFile.writeBytes(pdfContent)
        val pdfiumCore = PdfiumCore(context)
        var fd: ParcelFileDescriptor? = null
        var pdfDocument: PdfDocument? = null
        try {
            val height = 512
            fd = ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfDocument = pdfiumCore.newDocument(fd)
            pdfiumCore.openPage(pdfDocument, 0)
            val widthPdf = pdfiumCore.getPageWidth(pdfDocument, 0)
            val heightPdf = pdfiumCore.getPageHeight(pdfDocument, 0).toDouble()
            val ratioPdf = heightPdf / widthPdf
            // The width keeps the page's proportions: 512 * w / h. A 595×842 page gives a ratio of
            // about 1.415 and a width of 362.
            val width = (height / ratioPdf).roundToInt()

            // The bitmap is 362 px wide and 512 px tall in that example. RGB_565 has no alpha and
            // uses 2 bytes per pixel.
            val bmp = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.RGB_565
            )
            pdfiumCore.renderPageBitmap(
                pdfDocument,
                bmp,
                0,
                0,
                0,
                width, height
            )
            return Pair(cacheFile.canonicalPath, bmp)
        }catch (e:IOException) {
            Log.e("FileRepository","pdfiumToBitmap error $e")
            return Pair("", null)
        } finally {
            // The document is closed when it was created, otherwise the bare descriptor is closed.
            if (pdfDocument != null) pdfiumCore.closeDocument(pdfDocument) else fd?.close()
            cacheFile.delete()
        }
    }

    /**
     * Path of the original: f, the folder value, | and the name, directly in filesDir.
     */
    private fun getFile(folder: FileRepository.Folder, name: String):File = File(context.filesDir, "f${folder.value}|$name")

    /**
     * Path of the PNG rendering, with the same layout and a b prefix, so each original has one
     * cache slot.
     */
    private fun getFileB(folder: FileRepository.Folder, name: String):File = File(context.filesDir, "b${folder.value}|$name")

    /**
     * Both prefixes of every Folder value, which clean compares with the text before |.
     */
    private fun getFolderPrefixs(): List<String> {
        val prefixs = mutableListOf<String>()
        FileRepository.Folder.values().forEach {
            prefixs.add("f${it.value}")
            prefixs.add("b${it.value}")
        }
        return prefixs
    }

    /**
     * Logs filesDir and one level of subdirectories and changes nothing.
     */
    private fun listFiles(){
        context.filesDir.listFiles().forEach {
            Log.d(TAG,"${it.name} size = ${it.length()} dir? = ${it.isDirectory} date = ${Date(it.lastModified())}")
            if (it.isDirectory) {
                it.listFiles().forEach{
                    Log.d(TAG," |--- ${it.name} size = ${it.length()} dir? = ${it.isDirectory} date = ${Date(it.lastModified())}")
                }
            }
        }
    }

    companion object {
        /**
         * Days after lastModified at which clean deletes a file; the setter is private and nothing
         * shown changes it.
         */
        var expirationsDays = 30
            private set
        private const val TAG = "LocalFileRepository"
    }
}
