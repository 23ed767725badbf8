/*
 * An immutable holder of an app's id, name, version and versionId, with equality and copy
 * generated by the data class.
 */
package com.qualario.agsconnecteddriver.model

data class UpdateApp(
    val id: Int,
    val name: String,
    val version: Int,
    val versionId: Int
)
