/*
 * Implements Logger with every method empty, so all log calls are discarded.
 */
package com.qualario.agsconnecteddriver.utils

class SilentLogger  : Logger {
    override fun i(text: String) {

    }

    override fun w(text: String) {

    }

    override fun d(text: String) {

    }

    override fun e(text: String) {

            }

    override fun e(throwable: Throwable) {

            }

}
