/*
 * Sends each log level to Android Log under the tag "logger", prefixing the text with a location
 * read from the current thread's stack trace.
 */
package com.qualario.agsconnecteddriver.utils

import android.content.Context
import android.util.Log

class SimpleLogger(private val context: Context) : Logger {
    override fun i(text: String) {
        Log.i("logger", getBase(true) + text)
    }

    override fun w(text: String) {
        Log.w("logger", getBase(true) + text)
    }

    override fun d(text: String) {
        Log.d("logger", getBase(true) + text)
    }

    override fun e(text: String) {
        Log.e("logger", getBase(true) + text)
    }
    override fun e(throwable: Throwable) {
        Log.e("logger", getBase(true) + throwable.getLocalizedMessage(), throwable);
    }

    /**
     * Depth 6 counts frames from the top of the stack, so a wrapper added or removed around these
     * calls makes it pick a different frame.
     */
    fun getBase(extended: Boolean): String = getTrace(6, extended)

    private fun getTrace(depth: Int, extended: Boolean): String {
        // A stack shorter than the depth gives an empty prefix instead of an index error.
        if (depth >= Thread.currentThread().stackTrace.size)
            return ""
        val traceElement = Thread.currentThread().stackTrace[depth]
        return if (extended)
            "(" + traceElement.fileName + ":" + traceElement.lineNumber + ") [" + traceElement.className + " " + traceElement.methodName + "] "
        else
            "[" + traceElement.className + " " + traceElement.methodName + "] "
    }

}
