/*
 * Rebuilds a deferred task from stored bytes, or returns null.
 */
package com.qualario.agsconnecteddriver.model.deferredtask

interface DeferredTaskFactory {
    fun makeDeferredTask(byteArray: ByteArray): DeferredTask?
}
