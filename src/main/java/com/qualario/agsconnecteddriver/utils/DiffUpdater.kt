/*
 * Brings the installed app up to the server's newest version by building a new APK block by block
 * on a background AsyncTask. The delegate supplies identity values, server metadata, block
 * downloads, file storage, installation and logging. The listener receives the start, progress and
 * final code on the main thread. When the previous version's APK is stored locally, reusable
 * blocks are copied from it and checked against their CRC, and every other block is downloaded.
 * The joined bytes must match the version's whole-file CRC before they are saved and installed.
 */
package com.qualario.agsconnecteddriver.utils

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.qualario.agsconnecteddriver.model.UpdateBlock
import com.qualario.agsconnecteddriver.model.UpdateVersion
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.ConnectException

class DiffUpdater(private val delegate: DiffUpdaterDelegate) {

    /**
     * Codes returned by the task: the two RESULT codes go to onUpdateOk and every ERROR code goes
     * to onUpdateError.
     */
    companion object {
        val RESULT_CODE_MATCHVERSION = -1
        val RESULT_CODE_INSTALLED = 0

        val ERROR_CODE_UNKNOW = 1
        val ERROR_CODE_CONNECTION = 2
        val ERROR_CODE_BLOCKCRC = 3
        val ERROR_CODE_FILECRC = 4
        val ERROR_CODE_SAVEFILE = 5
        val ERROR_CODE_INSTALLFILE = 6
    }

    /**
     * Read once from the delegate when the updater is built, so later changes in the delegate are
     * not seen.
     */
    private val appId: Int = delegate.getAppId()
    private val androidId: String = delegate.getAndroidId()
    private val imei: String = delegate.getImei()
    private val version: Int = delegate.getVersion()

    /**
     * Bytes of the previous APK, filled only when that file exists and not cleared afterwards;
     * getBlockData copies reusable blocks from it.
     */
    private var previusVersionRaw: ByteArray? = null

    var listener: DiffUpdaterListener? = null


    /**
     * Each call runs a new task, and the result arrives later through the listener rather than as
     * a return value.
     */
    fun update() {
        UpdateAsyncTask().execute(this)
    }


    inner class UpdateAsyncTask : AsyncTask<DiffUpdater, Int, Int> () {
        private var diffUpdater: DiffUpdater? = null

        override fun doInBackground(vararg diffUpdaters: DiffUpdater?): Int {
            diffUpdater = diffUpdaters[0]

            try {
                // A null app or version from the delegate is treated as a connection failure.
                val app = delegate.getApp(appId) ?: return ERROR_CODE_CONNECTION

                delegate.log("updateApp = $app")
                delegate.log("version = $version")

                // Only a strictly newer server version starts a download; an equal or lower one
                // ends with RESULT_CODE_MATCHVERSION.
                if (app.version > version) {
                    // doInBackground runs off the main thread, so the start callback is posted to
                    // the main looper.
                    Handler(Looper.getMainLooper()).post {
                        listener?.onUpdateStart()
                    }

                    val outputFileName = "app${app.version}.apk"
                    val updateVersion = delegate.getVersion(app.versionId) ?: return ERROR_CODE_CONNECTION
                    delegate.log("updateVersion = $updateVersion")

                    // The local copy looked for is the one named for exactly one version below the
                    // target, e.g. app6.apk when updating to version 7.
                    val previusVersionFileName = "app${app.version - 1}.apk"
                    val fileExits = delegate.fileExists(previusVersionFileName)
                    delegate.log("fileExits = $fileExits")

                    if (fileExits) {
                        previusVersionRaw = delegate.readFile(previusVersionFileName)
                        delegate.log("previusVersionRaw = ${previusVersionRaw?.size}")
                    }

                    val baos = ByteArrayOutputStream()
                    var counter = 1

                    for (updateBlock in updateVersion.blocks) {
                        val data = getBlockData(updateVersion, updateBlock)
                        // Blocks are written in list order, so any null or empty block aborts the
                        // whole update.
                        if (data == null || data.isEmpty()) return ERROR_CODE_BLOCKCRC

                        baos.write(data)
                        // Progress is a whole percentage of blocks done: with 4 blocks it reports
                        // 25, 50, 75, 100.
                        publishProgress((100 * counter++) / updateVersion.blocks.size)
                    }

                    val buffer = baos.toByteArray()
                    baos.close()

                    val crc = crc16(buffer)
                    delegate.log("File size = ${buffer.size} crc = $crc")


                    // Each block already passed its own CRC; this check covers the joined bytes
                    // before anything is written to storage.
                    if (crc != updateVersion.crc) return ERROR_CODE_FILECRC

                    val saveFileResult = delegate.saveFile(outputFileName, buffer)
                    if (!saveFileResult) return ERROR_CODE_SAVEFILE

                    val installFileResult = delegate.installFile(outputFileName)
                    if (!installFileResult) return ERROR_CODE_INSTALLFILE
                } else {
                    return RESULT_CODE_MATCHVERSION
                }
            } catch (ex: ConnectException) {
                delegate.log("Error ConnectException: ${ex.javaClass.simpleName} ${ex.message}")
                return ERROR_CODE_CONNECTION
            } catch (ex: Exception) {
                delegate.log("Error no controlado: ${ex.javaClass.simpleName} ${ex.message}")
                return ERROR_CODE_UNKNOW
            }

            return RESULT_CODE_INSTALLED
        }


        // Reuses the block from the previous APK when its CRC matches, otherwise downloads it (one retry on CRC mismatch)
        @Throws(IOException::class)
        private fun getBlockData(updateVersion: UpdateVersion, updateBlock: UpdateBlock) : ByteArray? {
            var downloadContent : ByteArray? = null

            // Reuse is tried only for type 1 blocks and only when previous bytes were loaded; the
            // copy is blockSize bytes starting at the block's offset.
            if ((previusVersionRaw?.size ?: 0) > 0 && updateBlock.type == 1) {
                try {
                    val dbaos = ByteArrayOutputStream()
                    // If offset plus blockSize runs past the end of the previous file, write
                    // throws, and the catch below leaves downloadContent null so the block is
                    // downloaded instead.
                    dbaos.write(previusVersionRaw!!, updateBlock.offset, updateVersion.blockSize)
                    downloadContent = dbaos.toByteArray()
                    dbaos.close()

                    val downloadCrc = crc16(downloadContent)
                    delegate.log("Recover block $updateBlock size = ${downloadContent.size} crc = $downloadCrc")

                    if (downloadCrc != updateBlock.crc) {
                        downloadContent = null
                    }
                } catch (ex: Exception) {
                    delegate.log(ex.message ?: "Exception")
                    ex.printStackTrace()
                }
            }

            // Reached when reuse was skipped, failed or gave a CRC mismatch; a null from getBlock
            // returns null, which the caller reports as ERROR_CODE_BLOCKCRC.
            if (downloadContent == null || downloadContent.isEmpty()) {
                downloadContent = delegate.getBlock(updateBlock.id) ?: return null

                var downloadCrc = crc16(downloadContent)
                delegate.log("Download block $updateBlock size = ${downloadContent.size} crc = $downloadCrc")

                // Retries once only: a second mismatch returns null.
                if (downloadCrc != updateBlock.crc) {
                    delegate.log("Error crc: descargando de nuevo")

                    downloadContent = delegate.getBlock(updateBlock.id) ?: return null
                    downloadCrc = crc16(downloadContent)

                    if (downloadCrc != updateBlock.crc) {
                        return null
                    }
                }
            }

            return downloadContent
        }


        /**
         * Runs on the main thread with the value returned from doInBackground.
         */
        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

            when (result) {
                RESULT_CODE_INSTALLED,
                RESULT_CODE_MATCHVERSION -> {
                    listener?.onUpdateOk(result)
                }
                else -> {
                    listener?.onUpdateError(result ?: ERROR_CODE_UNKNOW)
                }
            }
        }


        /**
         * values[0] is the percentage published in doInBackground.
         */
        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            listener?.onUpdateProgress(values[0] ?: 0)
        }


        override fun onCancelled(result: Int?) {
            super.onCancelled(result)
            listener?.onUpdateError(result ?: 0)
        }
    }


    /**
     * Byte-at-a-time CRC-16 starting from 0xFFFF over length bytes from offset, defaulting to the
     * whole array; empty input returns 0xFFFF, and each step is masked so the result stays within
     * 0..0xFFFF.
     */
    private fun crc16(bytes: ByteArray, offset: Int? = null, length: Int? = null): Int {
        var crc = 0xffff

        var inputSize = bytes.size
        var inputOffset = 0

        if (offset != null) inputOffset = offset
        if (length != null) inputSize = length

        (0 until inputSize).forEach {
            var x = crc
            // Swaps the two bytes of the running CRC before the next input byte is folded in.
            x = ((x shr 8) or (x shl 8)) and 0xffff
            x = x xor (bytes[it + inputOffset].toInt() and 0xFF)
            x = x xor ((x and 0xff) shr 4)
            x = x xor ((x shl 12) and 0xffff)
            x = x xor (((x and 0xff) shl 5) and 0xffff)

            crc = x
        }

        return crc and 0xffff
    }
}
