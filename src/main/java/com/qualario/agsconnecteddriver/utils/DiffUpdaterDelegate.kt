/*
 * Lists what DiffUpdater needs from its host: identity values read once at construction, server
 * lookups that may throw IOException, and file storage, reading and installation by name.
 */
package com.qualario.agsconnecteddriver.utils

import com.qualario.agsconnecteddriver.model.UpdateApp
import com.qualario.agsconnecteddriver.model.UpdateVersion
import java.io.IOException

interface DiffUpdaterDelegate {

    fun getAppId() : Int

    fun getVersion() : Int

    fun getImei() : String

    fun getAndroidId() : String

    @Throws(IOException::class)
    fun getApp(appId : Int) : UpdateApp?

    @Throws(IOException::class)
    fun getVersion(versionId : Int) : UpdateVersion?

    @Throws(IOException::class)
    fun getBlock(blockId : Int) : ByteArray?

    fun saveFile(name: String, content: ByteArray) : Boolean

    /**
     * Checked before readFile; when it returns false, no blocks are reused and every block is
     * downloaded.
     */
    fun fileExists(name : String) : Boolean

    fun readFile(name: String) : ByteArray?

    fun installFile(name : String) : Boolean

    fun log(msg : String)
}
