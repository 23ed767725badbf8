/*
 * Logging contract with info, debug, warning and error levels, where errors also accept a
 * Throwable.
 */
package com.qualario.agsconnecteddriver.utils

interface Logger {
    fun i(text: String)

    fun d(text: String)

    fun w(text: String)

    fun e(text: String)

    fun e(throwable: Throwable)
}
