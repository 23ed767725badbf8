/*
 * Declares the message operations as RxJava types: message and receiver lists as Flowable, sends
 * and lookups as Single, and the deferred task count both as an Observable and as a plain Int
 * returned synchronously.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.Attachment
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.model.Receiver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface MessageRepository {

    fun getAll(remote: Boolean = false): Flowable<List<Message>>

    fun add(text: String, receiver: Receiver): Single<Boolean>
    fun add(text:String, receiver: Receiver, attachmentName: String, attachmentContent: ByteArray): Single<Attachment>
    fun update(message: Message): Single<Boolean>
    fun getReceivers(): Flowable<List<Receiver>>
    fun getAttachment(attachmentId: String): Single<ByteArray>
    fun getReceiver(id: Int): Single<Receiver>
    fun getDeferredTasks(): Observable<Int>
    fun getDeferredTasksSize(): Int
}
