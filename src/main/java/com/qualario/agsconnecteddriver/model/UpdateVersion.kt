/*
 * Immutable description of an update version, with its size, CRC and block list.
 */
package com.qualario.agsconnecteddriver.model

data class UpdateVersion(
        val id: Int,
        val name: String,
        val size: Int,
        val crc: Int,
        val blocks: List<UpdateBlock>,
        val blockSize: Int
)
