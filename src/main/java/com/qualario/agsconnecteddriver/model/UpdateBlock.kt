/*
 * An immutable holder of a block's id, type, crc and offset, all integers, with value equality
 * from the data class.
 */
package com.qualario.agsconnecteddriver.model

data class UpdateBlock(
    val id: Int,
    val type: Int,
    val crc: Int,
    val offset: Int
)
