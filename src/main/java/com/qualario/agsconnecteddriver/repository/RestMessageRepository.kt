/*
 * Serves chat messages and their receivers by combining a REST API, local DAOs and a queue of
 * deferred tasks. With remote set, getAll first refreshes receivers through getReceivers, which
 * keeps them cached for thirty minutes. It then fetches messages newer than the last stored id,
 * reloads everything when the server returns ids that are already known, names each message after
 * its sender and stores the batch. Without remote, it reads the stored list and puts queued unsent
 * messages in front of it. Failed sends are pushed onto the queue and still reported as success,
 * so callers see them later as pending entries.
 */
package com.qualario.agsconnecteddriver.repository

import android.util.Log

import com.qualario.agsconnecteddriver.base.BaseRepository
import com.qualario.agsconnecteddriver.model.Attachment
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.model.dao.MessageDao
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageAttachDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.network.PlanningApi
import com.qualario.agsconnecteddriver.utils.Preferences

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import khronos.minutes
import khronos.plus
import khronos.toString

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class RestMessageRepository(
    private val planningApi: PlanningApi,
    private val messageDao: MessageDao,
    private val receiverDao: ReceiverDao,
    private val preferences: Preferences,
    private val deferredTaskQueue: DeferredTaskQueue
) : BaseRepository(), MessageRepository {

    /**
     * Receiver list from the latest remote getAll, read only by that chain's naming step and
     * overwritten on each remote refresh.
     */
    private var receivers: List<Receiver> = arrayListOf()

    override fun getAll(remote: Boolean): Flowable<List<Message>> {

        if (remote) {
            return getReceivers()
                .subscribeOn(Schedulers.io())
                .concatMap {
                    receivers = it
                    // The stored maximum id is read before the request, so only messages after it
                    // are asked for.
                    val lastId = messageDao.getGetLastId()
                    Log.d("MessageRepository", "getLastId = $lastId")
                    planningApi.getMessages(lastId).subscribeOn(Schedulers.io())
                }.concatMap {
                    // id ya existe en la base de datos
                    val lastId = messageDao.getGetLastId()
                    // If lastId is 40 and the response holds id 38, this is true, so the local
                    // table is cleared and rebuilt from an unfiltered request.
                    val oldMessages = it.any { message -> message.id <= lastId }
                    if (oldMessages) {
                        // Se borran los mensajes locales y se vuelve a llamar al api
                        messageDao.deleteAll()
                        planningApi.getMessages().subscribeOn(Schedulers.io())
                    } else {
                        Flowable.just(it)
                    }
                }
                .concatMap {
                    for (message in it) {
                        Log.d("MessageRepository", "message.id = ${message.id}")
                        // A message whose userId matches no cached receiver gets an empty name
                        // rather than null.
                        message.name = receivers.firstOrNull { receiver -> receiver.id == message.userId }?.name
                            ?: ""
                    }
                    // The batch is inserted and then re-emitted, so the remote Flowable emits only
                    // the fetched messages, not the full stored list.
                    messageDao.insertAll(*it.toTypedArray())
                    Flowable.just(it)
                }
        }

        // On the local path, each DAO emission is rebuilt into a new list with the queued entries
        // placed first.
        return messageDao
            .getAll()
            .subscribeOn(Schedulers.io())
            .map { list ->
                val mergeList = mutableListOf<Message>()

                // Queued, unsent messages get made-up ids counting up from 100000 in queue order.
                // They are marked read so they don't show as unread, and pending so they show as queued.
                var i = 100000
                val addMessageDeferredTasks = deferredTaskQueue.list()
                    .filterIsInstance<AddMessageDeferredTask>()
                for (deferredTask in addMessageDeferredTasks) {
                    mergeList.add(
                        deferredTask.message.copy(id = i++, readed = true, pending = true)
                    )
                }
                val addMessageAttachDeferredTasks = deferredTaskQueue.list()
                    .filterIsInstance<AddMessageAttachDeferredTask>()
                for (deferredTask in addMessageAttachDeferredTasks) {
                    // Queued attachments become message rows through toMessage and continue the
                    // same counter. With two queued texts and one queued attachment, the ids are
                    // 100000, 100001 and 100002.
                    val message = deferredTask.attachment.toMessage().copy(id = i++, readed = true, pending = true)

                    // set the receiver name when the receiver is known locally
                    receiverDao.get(message.userId)?.let {
                        message.name = it.name
                    }
                    mergeList.add(message)
                }

                // Stored messages follow the queued ones, so pending entries always appear at the
                // start of the list.
                mergeList.addAll(list)
                mergeList
            }
    }

    override fun getAttachment(attachmentId: String): Single<ByteArray> {
        val url = "/api/Adjuntos/$attachmentId"
        // The response body is read whole into memory, and use closes the stream afterwards.
        return planningApi.getAttachment(url)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .map { body ->
                body.byteStream().use { it.readBytes() }
            }
    }

    override fun add(
        text: String,
        receiver: Receiver
    ): Single<Boolean> {
        val message = Message(
            0,
            0,
            text,
            "",
            true,
            0,
            Date(),
            "",
            0,
            receiver.id,
            receiver.userName,
            false,
            "",
            "",
            receiver.name
        )

        return planningApi.addMessage(message).subscribeOn(Schedulers.io())
            .onErrorResumeNext { _: Throwable ->
                deferredTaskQueue.push(AddMessageDeferredTask(message))
                // Any error queues the message and substitutes an empty JSON body, so the Single
                // still emits true. Callers cannot tell a sent message from a queued one.
                Observable.just(ResponseBody.create(MediaType.parse("application/json"), ""))
            }
            .singleOrError()
            .map { true }
    }

    override fun add(
        text: String,
        receiver: Receiver,
        attachmentName: String,
        attachmentContent: ByteArray
    ): Single<Attachment> {
        // The current time to the second serves as the guid, so two uploads made in the same
        // second get the same value.
        val guid = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val attachment =
            Attachment(0, attachmentName, guid, attachmentContent.size.toLong(),
                Date().toString("yyyy-MM-dd HH:mm:ss"), receiver.id, receiver.userName, text)

        val fileBody: RequestBody =
            RequestBody.create(MediaType.parse("application/pdf"), attachmentContent)
        val part = MultipartBody.Part.createFormData("file", attachmentName, fileBody)

        return planningApi.addMessageWithAttachment(part, attachment)
            .subscribeOn(Schedulers.io())
            .singleOrError()
            .onErrorResumeNext { _: Throwable ->
                deferredTaskQueue.push(AddMessageAttachDeferredTask(attachment))
                // On failure the attachment is queued and returned unchanged, still carrying id 0.
                Single.just(attachment)
            }
    }

    override fun update(message: Message): Single<Boolean> {
        return planningApi.updateMessage(message.id, message)
            .subscribeOn(Schedulers.io())
            .singleOrError()
            .map {
                // The local read flag is set only after the server call succeeds. A failed update
                // leaves the row untouched and passes the error to the subscriber.
                messageDao.setReaded(message.id)
                true
            }
    }

    override fun getReceivers(): Flowable<List<Receiver>> {
        return Flowable
            .fromCallable {
                receiverDao.getAll()
            }
            .subscribeOn(Schedulers.io())
            .concatMap {
                // Receivers are refetched when none are stored or the last update is older than
                // UpdateMinutes. For example, after an update at 10:00, a call at 10:31 refetches,
                // while one at 10:20 reuses the stored list.
                if (it.isEmpty() || preferences.messagesUpdateDate + UpdateMinutes < Date()) {

                    planningApi.getReceivers()
                        .doOnNext {
                            for (receiver in it) {
                                Log.d(
                                    "MessageRepository",
                                    "receiver.id = ${receiver.id} userName = ${receiver.userName} name = ${receiver.name}"
                                )
                            }
                            // The table is replaced and the timestamp renewed only when the API
                            // emits, so a failed request keeps the old receivers and date.
                            receiverDao.deleteAll()
                            receiverDao.insertAll(*it.toTypedArray())
                            preferences.messagesUpdateDate = Date()
                        }
                } else {
                    Flowable.just(it)
                }
            }
    }

    override fun getReceiver(id: Int): Single<Receiver> {
        return Single.fromCallable {
            // If the DAO returns null for an unknown id, RxJava's fromCallable signals an error
            // instead of emitting a value.
            receiverDao.get(id)
        }.subscribeOn(Schedulers.io())
    }

    override fun getDeferredTasksSize(): Int {
        // Only message-related tasks are counted, and other task types in the shared queue are
        // ignored.
        return deferredTaskQueue.list()
            .filter { it is AddMessageDeferredTask || it is AddMessageAttachDeferredTask }
            .size
    }

    override fun getDeferredTasks(): Observable<Int> {
        // The queue's size stream is used only as a trigger. Sampling passes at most one value per
        // second, and the message-task count is then recomputed from the queue contents.
        return deferredTaskQueue.sizeObservable
            .subscribeOn(Schedulers.io())
            .sample(1, TimeUnit.SECONDS)
            .map {
                deferredTaskQueue.list()
                    .count { it is AddMessageDeferredTask || it is AddMessageAttachDeferredTask }
            }
    }

    companion object {
        private val UpdateMinutes = 30.minutes
    }
}
