/*
 * Supplies the DiffUpdaterDelegate with this app's identity, access to the update API and file
 * storage, then launches the package installer. The three fetch methods run Retrofit calls
 * synchronously and return null on a non-2xx response, so they must run off the main thread. Files
 * live in app-private storage under the given name and are also copied to a fixed APK in public
 * Downloads, which installFile points the installer at. File and install failures are logged and
 * reported as false or null.
 */
package com.qualario.agsconnecteddriver.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.support.v4.content.FileProvider

import com.qualario.agsconnecteddriver.model.UpdateApp
import com.qualario.agsconnecteddriver.model.UpdateVersion
import com.qualario.agsconnecteddriver.utils.DiffUpdaterDelegate
import com.qualario.agsconnecteddriver.utils.Logger

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DiffUpdaterApiDelegate(
    private val context: Context,
    private val updateApi: UpdateApi,
    private val logger: Logger
) :
    DiffUpdaterDelegate {

    private val appId = 5
    private var version = 0
    private var androidId = ""
    private var imei = ""

    override fun getAppId() = appId
    override fun getVersion() = version
    override fun getAndroidId() = androidId
    override fun getImei() = imei

    private val apkName = "AGSConnectedDriver.apk"

    /**
     * The Android ID and the installed versionCode are read once, at construction.
     */
    init {
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    @Throws(IOException::class)
    override fun getApp(appId: Int): UpdateApp? {
        val doCall = updateApi.getApp(appId).execute()
        return if (doCall.isSuccessful) doCall.body() else null
    }

    @Throws(IOException::class)
    override fun getVersion(versionId: Int): UpdateVersion? {
        val doCall = updateApi.getVersion(versionId).execute()
        return if (doCall.isSuccessful) doCall.body() else null
    }


    @Throws(IOException::class)
    override fun getBlock(blockId: Int): ByteArray? {
        // Network errors surface as IOException; a successful body is read fully into memory, and
        // a missing body yields null.
        val doCall = updateApi.getBlock(blockId).execute()

        return if (doCall.isSuccessful) {
            doCall.body()?.byteStream()?.use { it.readBytes() }
        } else null
    }

    override fun fileExists(name: String): Boolean {
        try {
            return context.getFileStreamPath(name).exists()
        } catch (ex: Exception) {
            logger.e(ex)
            return false

        }
    }

    override fun readFile(name: String): ByteArray? {
        try {
            val readBytes = context.openFileInput(name).use {
                it.readBytes()
            }
         return readBytes
        } catch (ex: Exception) {
            logger.e(ex)
        }
        return null
    }

    @Suppress("DEPRECATION")
    override fun saveFile(name: String, content: ByteArray): Boolean {
        try {

            context.openFileOutput(name, Context.MODE_PRIVATE).use {
                it.write(content)
            }

            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            BufferedOutputStream(FileOutputStream(File(downloadsDir, apkName))).use {
                it.write(content)
                return true
            }
        } catch (ex: Exception) {
            logger.e(ex)
        }
        return false
    }

    @Suppress("DEPRECATION")
    override fun installFile(name: String): Boolean {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val content = readFile(name) ?: return false
            BufferedOutputStream(FileOutputStream(File(downloadsDir, apkName))).use {
                it.write(content)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(downloadsDir, apkName)),
                    "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                intent.setDataAndType(Uri.fromFile(File(downloadsDir, apkName)), "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // NEW_TASK is needed because the context need not be an Activity; true means the
            // installer was started, not that installation succeeded.
            context.startActivity(intent)

            return true
        } catch (ex: Exception) {
            logger.e(ex)
        }
        return false
    }

    override fun log(msg: String) = logger.d("DiffUpdaterApiDelegate : $msg")

}
