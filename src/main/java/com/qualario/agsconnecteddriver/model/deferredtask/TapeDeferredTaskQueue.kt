package com.qualario.agsconnecteddriver.model.deferredtask

import android.content.Context
import com.squareup.tape2.QueueFile
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException

/**
 * Implementation of DeferredTaskQueue using Square's QueueFile library. QueueFile is not thread
 * safe, and Home's two counters, the repositories and the replay use this queue from several
 * threads, so each call that reads or changes the file holds the queue's lock.
 */
class TapeDeferredTaskQueue(private val appContext: Context,
                            private val deferredTaskFactory: DeferredTaskFactory
) : DeferredTaskQueue {

    private val TAG: String = "DeferredTask"

    companion object {
        const val FileName = "deferredtasks"
    }

    /**
     * Lives in the app's private files directory, so queued tasks survive process restarts.
     */
    private val file: File = appContext.getFileStreamPath(FileName)
    private val queueFile: QueueFile = QueueFile.Builder(file).build()

    override fun raw(): ByteArray {
        return file.readBytes()
    }

    private val sizePublishers: MutableList<PublishSubject<Int>> = mutableListOf()

    override val size: Int
        @Synchronized get() = queueFile.size()

    /**
     * Each read returns the one kept subject, created on first read. It emits only later size
     * changes, never the current size.
     */
    override val sizeObservable: Observable<Int>
        @Synchronized get() = sizePublishers.firstOrNull() ?: PublishSubject.create<Int>().also { sizePublishers.add(it) }

    @Synchronized
    override fun isEmpty(): Boolean {
        return queueFile.size() == 0
    }

    @Synchronized
    @Throws(IOException::class)
    override fun push(deferredTask: DeferredTask) {
        // Entry format is "ClassName#timestamp|json", e.g.
        // "AddMessageDeferredTask#1500000000000|{...}". The factory switches on ClassName.
        val value = "${deferredTask.javaClass.simpleName}#${deferredTask.data}"
        queueFile.add(value.toByteArray())
        sizePublishers.filter { it.hasObservers() }.forEach { it.onNext(queueFile.size()) }
    }

    @Synchronized
    @Throws(IOException::class)
    override fun peek(): DeferredTask? =
            queueFile.peek()?.let { deferredTaskFactory.makeDeferredTask(it) }

    @Synchronized
    override fun remove() {
        queueFile.remove()
        sizePublishers.filter { it.hasObservers() }.forEach { it.onNext(queueFile.size()) }
    }

    @Synchronized
    override fun list(): List<DeferredTask> {
        // Entries the factory cannot rebuild are left out, so the result can be shorter than size.
        return queueFile.toList()
                .filterNotNull()
                .mapNotNull { deferredTaskFactory.makeDeferredTask(it) }
    }

    @Synchronized
    override fun clear() {
        // Removes every entry in one call, then notifies with the new size.
        queueFile.remove(queueFile.size())
        sizePublishers.filter { it.hasObservers() }.forEach { it.onNext(queueFile.size()) }
    }
}
