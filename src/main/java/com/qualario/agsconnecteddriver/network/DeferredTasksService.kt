/*
 * Works through a persisted queue of deferred work one entry at a time, sending each one to the
 * planning API and, for file-bearing entries, to local file storage. execute peeks the head of the
 * queue and dispatches on its type. On success the entry is removed and executeNext starts the
 * next one, so the chain walks the queue in order. On the first failure, finish stops the chain
 * and the failed entry stays at the head for a later run. A process-wide semaphore lets only one
 * chain run at a time, and each chain calls onFinalize once when it ends.
 */
package com.qualario.agsconnecteddriver.network

import android.os.Process
import android.util.Log
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.injection.component.AppComponent
import com.qualario.agsconnecteddriver.injection.component.DaggerRepositoryComponent
import com.qualario.agsconnecteddriver.injection.component.RepositoryComponent
import com.qualario.agsconnecteddriver.model.deferredtask.AddIncidenceDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageAttachDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddMessageDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.AddSSFileDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.model.deferredtask.DeleteSSFilesDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.UpdateServiceDeferredTask
import com.qualario.agsconnecteddriver.model.deferredtask.UpdateServiceStateDeferredTask
import com.qualario.agsconnecteddriver.repository.FileRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Semaphore
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes its repositories from a RepositoryComponent built on the given AppComponent, but takes the
 * queue straight from the AppComponent, so every instance works on the same queue.
 */
class DeferredTasksService(private val appComponent: AppComponent) {

    companion object {
        /**
         * A single fair permit held in the companion, so it is shared by all instances. It is
         * taken at each execute and given back by executeNext or finish. Any caller that arrives
         * while a chain is running blocks until that chain gives up the permit.
         */
        private val semaphore = Semaphore(1, true)
    }

    val TAG = DeferredTasksService::class.java.simpleName
    private val injector: RepositoryComponent = DaggerRepositoryComponent.builder().appComponent(appComponent).build()
    val planningApi: PlanningApi = injector.providePlanningApi()
    val fileRepository: FileRepository = injector.provideFileRepository()
    private val notificationCenter: NotificationCenter = injector.provideNotificationCenter()
    val deferredTaskQueue: DeferredTaskQueue = appComponent.provideDeferredTaskQueue()
    /**
     * Collects every subscription made during a chain, including the inner upload ones. They pile
     * up across all tasks of the chain and are released only when finish calls clear.
     */
    var disponsables: CompositeDisposable = CompositeDisposable()

    /**
     * Entry point and loop step. With an empty queue it goes straight to finish. Example: with a
     * queue of [AddMessage, UpdateService], the message is sent and removed, executeNext re-enters
     * here and peeks UpdateService. If that update fails, onFinalize runs and UpdateService is
     * still first in the queue.
     */
    fun execute(notify: Boolean = false, onFinalize: () -> Unit) {
        // Blocks the calling thread until no other chain holds the permit.
        semaphore.acquire()
        val pid = Process.myPid()
        val t = Thread.currentThread()
        Log.d(TAG, "DeferredTasksService execute ProcessId = " + pid + " ThreadId = " + t.id)
        // Peek, not poll: an entry leaves the queue only after its request succeeds, so a failed
        // task is retried on the next run.
        val task = deferredTaskQueue.peek()
        if (task == null) {
            Log.d(TAG, "DeferredTasksService no tasks")
            finish(onFinalize, notify)
            return
        }
        Log.d(TAG, "DeferredTasksService task class = " + task.javaClass.simpleName + " data = " + task.data)
        when (task) {
            is AddMessageDeferredTask -> {
                execAddMessage(task, onFinalize)
            }
            is AddMessageAttachDeferredTask -> {
                execAddMessageAttach(task, onFinalize)
            }
            is UpdateServiceDeferredTask -> {
                execUpdateService(task, onFinalize)
            }
            is UpdateServiceStateDeferredTask -> {
                execUpdateServiceState(task, onFinalize)
            }
            is AddSSFileDeferredTask -> {
                execAddServiceStateFile(task, onFinalize)
            }
            is DeleteSSFilesDeferredTask -> {
                execDeleteServiceStateFiles(task, onFinalize)
            }
            is AddIncidenceDeferredTask -> {
                execAddIncidenceDeferredTask(task, onFinalize)
            }
        }
    }


    ///
    /// Add Message Attachment Task
    ///
    private fun execAddMessageAttach(task: AddMessageAttachDeferredTask, onFinalize: () -> Unit) {
        // Two-step flow. It first resolves the locally stored file to a path, then uploads it as a
        // multipart "file" part together with the message.
        val message = task.attachment
        val d: Disposable = fileRepository.get(message.externalId)
                .subscribe({ path ->
                    val body = MultipartBody.Part.createFormData("file", message.name,
                            RequestBody.create(MediaType.parse("application/pdf"), File(path)))
                    // The upload runs on the io scheduler. The outer file lookup has no
                    // subscribeOn, so it runs on whatever thread it emits on.
                    val d2 = planningApi.addMessageWithAttachment(body, message)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ resp ->
                                Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} message = $message OK")
                                // The bytes are read before the local entry under the old external
                                // id is removed. They are then stored in Documents under the
                                // externalId the server returned, so later lookups use the
                                // server's id.
                                val content = File(path).readBytes()
                                fileRepository.remove(message.externalId)
                                fileRepository.add(FileRepository.Folder.Documents, resp.externalId, content)
                                // The queue head is dropped only after the local file has been
                                // moved, then the next task starts.
                                deferredTaskQueue.remove()
                                executeNext(onFinalize)
                            }, { error ->
                                Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                                // A failed upload leaves the task queued and ends the whole chain.
                                finish(onFinalize)
                            })
                    disponsables.add(d2)
                }, { error ->
                    finish(onFinalize)
                })
        disponsables.add(d)
    }

    ///
    /// Add Message  Task
    ///
    private fun execAddMessage(task: AddMessageDeferredTask, onFinalize: () -> Unit) {
        // No file is involved: one request, and on success the head is removed and the chain
        // continues.
        val d = planningApi.addMessage(task.message)
                .subscribeOn(Schedulers.io())
                .subscribe({ resp ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} message = ${task.message} OK")
                    deferredTaskQueue.remove()
                    executeNext(onFinalize)
                }, { error ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                    finish(onFinalize)
                })
        disponsables.add(d)
    }

    ///
    /// Update Service Task
    ///
    private fun execUpdateService(task: UpdateServiceDeferredTask, onFinalize: () -> Unit) {
        val service = task.service
        // The service is sent under its own id in the path, with the whole object as the body.
        val d = planningApi.updateService(service.id, service)
                .subscribeOn(Schedulers.io())
                .subscribe({ resp ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} service = ${task.service} OK")
                    deferredTaskQueue.remove()
                    executeNext(onFinalize)
                }, { error ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                    finish(onFinalize)
                })
        disponsables.add(d)
    }

    ///
    ///  Update ServiceState Task
    ///
    private fun execUpdateServiceState(task: UpdateServiceStateDeferredTask, onFinalize: () -> Unit) {
        val serviceState = task.serviceState
        // The service id and state type id address the state, and the full state object is the
        // body.
        val d = planningApi.updateServiceState(serviceState.serviceId, serviceState.stateTypeId, serviceState)
                .subscribeOn(Schedulers.io())
                .subscribe({ resp ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} serviceState = ${task.serviceState} OK")
                    deferredTaskQueue.remove()
                    executeNext(onFinalize)
                }, { error ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                    finish(onFinalize)
                })
        disponsables.add(d)
    }

    ///
    /// Add ServiceState File Task
    ///
    private fun execAddServiceStateFile(task: AddSSFileDeferredTask, onFinalize: () -> Unit) {
        val newFile = task.serviceStateFile
        // The stored file is found by the task's fileId and uploaded under the service id and
        // state type id.
        val d: Disposable = fileRepository.get(newFile.fileId)
                .subscribe({ path ->
                    val part = MultipartBody.Part.createFormData("file", newFile.name,
                            RequestBody.create(MediaType.parse("application/pdf"), File(path)))
                    val d2 = planningApi.addServiceStateFile(newFile.serviceId, newFile.stateTypeId, part)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ file ->
                                Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} newFile = $file OK")
                                // The same bytes are stored again in Documents under the fileId
                                // the server returned. The entry under the task's fileId is left
                                // in place.
                                fileRepository.add(FileRepository.Folder.Documents, file.fileId, File(path).readBytes())
                                deferredTaskQueue.remove()
                                executeNext(onFinalize)
                            }, { error ->
                                Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                                finish(onFinalize)
                            })
                    disponsables.add(d2)
                }, { error ->
                    finish(onFinalize)
                })
        disponsables.add(d)
    }

    ///
    ///  Delete ServiceState files Task
    ///
    private fun execDeleteServiceStateFiles(task: DeleteSSFilesDeferredTask, onFinalize: () -> Unit) {
        val serviceState = task.serviceState
        // A delete call addressed only by service id and state type id. The response body is not
        // used.
        val d = planningApi.deleteServiceStateFiles(serviceState.serviceId, serviceState.stateTypeId)
                .subscribeOn(Schedulers.io())
                .subscribe({ resp ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} serviceState = ${task.serviceState} OK")
                    deferredTaskQueue.remove()
                    executeNext(onFinalize)
                }, { error ->
                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                    finish(onFinalize)
                })
        disponsables.add(d)
    }


    ///
    ///  Add Incidence Task
    ///
    private fun execAddIncidenceDeferredTask(task: AddIncidenceDeferredTask, onFinalize: () -> Unit) {
        val incidence = task.incidence
        // An incidence with no fileId (null or empty) is sent without reading local storage.
        if (incidence.fileId.isNullOrEmpty()) {
            // A form part with an empty name and value fills the file slot of addIncidence when
            // there is no attachment.
            val filePart = MultipartBody.Part.createFormData("", "")
            val dd = planningApi.addIncidence(incidence, filePart)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ updIncidence ->
                        Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} incidence = $updIncidence OK")
                        deferredTaskQueue.remove()
                        executeNext(onFinalize)
                    }, { error ->
                        Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                        finish(onFinalize)
                    })
            disponsables.add(dd)
        } else {
            // This branch is reached only when fileId is non-empty, so the elvis fallback is not
            // taken here.
            val d = fileRepository.get(incidence.fileId ?: "")
                    .subscribe({ path ->
                        val filePart = MultipartBody.Part.createFormData("file", incidence.fileName,
                                RequestBody.create(MediaType.parse("application/pdf"), File(path)))
                        val dd: Disposable = planningApi.addIncidence(incidence, filePart)
                                .subscribeOn(Schedulers.io())
                                .subscribe({ updIncidence ->
                                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} incidence = $updIncidence OK")
                                    val content = File(path).readBytes()
                                    // The local copy is moved from the client fileId to the fileId
                                    // in the server reply, stored under Orders. If the reply has
                                    // no fileId, the old entry is still removed and nothing is
                                    // added.
                                    incidence.fileId?.let { fileRepository.remove(it) }
                                    updIncidence.fileId?.let { fileRepository.add(FileRepository.Folder.Orders, it, content) }
                                    deferredTaskQueue.remove()
                                    executeNext(onFinalize)
                                }, { error ->
                                    Log.d(TAG, "DeferredTasksService ${task.javaClass.simpleName} error = ${error.localizedMessage}")
                                    finish(onFinalize)
                                })
                        disponsables.add(dd)
                    }, { error ->
                        finish(onFinalize)
                    })
            disponsables.add(d)
        }
    }

    private fun clear() {
        // CompositeDisposable.clear disposes every collected subscription and keeps the container
        // usable for the next chain.
        disponsables.clear()
    }

    fun executeNext(onFinalize: () -> Unit) {
        // The permit is released before execute acquires it again. Because the semaphore is fair,
        // a caller already waiting on another thread gets it first, and this chain continues once
        // that caller's chain ends.
        semaphore.release()
        // Calls execute recursively from inside the success callback, so the next task starts on
        // the thread that delivered the previous response.
        execute(true, onFinalize)
    }

    private fun finish(onFinalize: () -> Unit, notify: Boolean = false) {
        // Disposing here also disposes the subscription whose callback is running, which ends the
        // chain's work.
        clear()
        semaphore.release()
        // Called once per chain, after the permit is back, whether the queue emptied or a task
        // failed.
        onFinalize()
    }
}
