/*
 * Declares file storage organised by folder: content is added synchronously and reads return
 * Single results, with PNG variants for one file, a whole folder or a list of names, the maps
 * keyed by name.
 */
package com.qualario.agsconnecteddriver.repository

import io.reactivex.Single
import kotlin.jvm.JvmStatic

interface FileRepository {

    /**
     * Each folder carries a byte code used to look it up from stored values.
     */
    enum class Folder(val value: Byte) {
        Documents(1),
        Orders(2),
        CamScanner(3);

        companion object {
            @JvmStatic
            fun getFolderByValue(value: Byte): Folder {
                for(folder in Folder.values()){
                    if(folder.value == value)
                        return folder
                }
                return Folder.Orders
            }
        }
    }

    fun add(folder: Folder, name: String, content: ByteArray): String
    fun get(folder: Folder, name: String): Single<String>
    fun get(name: String): Single<String>
    fun getAsPNG(folder: Folder, name: String): Single<String>
    fun getAsPNG(folder: Folder): Single<MutableMap<String, String>>
    fun getAsPNG(folder: Folder, names: List<String>): Single<MutableMap<String, String>>
    fun clean()
    fun remove(name: String)
}
