package com.qualario.agsconnecteddriver.model.deferredtask

import io.reactivex.Observable
import java.io.IOException

/**
 * A queue system to store and retrieve DeferredTask's
 */

interface DeferredTaskQueue {
    @Throws(IOException::class)
    fun push(deferredTask: DeferredTask)
    /**
     * Null when the queue is empty or the head entry cannot be rebuilt.
     */
    @Throws(IOException::class)
    fun peek(): DeferredTask?
    fun isEmpty(): Boolean
    /**
     * Drops the head entry, the one peek returns.
     */
    fun remove()
    fun raw(): ByteArray
    val size: Int
    val sizeObservable: Observable<Int> // Change in size
    fun list(): List<DeferredTask>
    fun clear()
}
