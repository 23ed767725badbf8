/*
 * Turns one message into LiveData for a detail screen: its text, a formatted date, whether an
 * attachment exists and the attachment's stored path. Construction calls bind, which starts
 * loading the attachment and fills the text fields. The attachment is first read from local
 * Documents storage. If that fails, it is downloaded through the message repository and saved to
 * the same folder, and the path is published. The loading flag is raised at the start and lowered
 * on success, on error or when there is no attachment. Errors also set a message for the user.
 * Subscriptions live in a composite that is disposed when the view model is cleared.
 */
package com.qualario.agsconnecteddriver.ui.messagedetail

import android.arch.lifecycle.MutableLiveData
import android.text.format.DateUtils
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import khronos.toString

class MessageDetailViewModel(message: Message) : BaseViewModel() {

    @Inject
    lateinit var fileRepository: FileRepository
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var messageRepository: MessageRepository

    val messageBody: MutableLiveData<String> = MutableLiveData()
    val messageDate: MutableLiveData<String> = MutableLiveData()
    val haveMessageAttachment: MutableLiveData<Int> = MutableLiveData()
    val messageAttachmentName: MutableLiveData<String> = MutableLiveData()
    val messageAttachmentData: MutableLiveData<String> = MutableLiveData()
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val infoToUser = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    /**
     * bind uses the injected logger and repositories, so those fields must already be set when
     * this initializer runs, or a lateinit access exception is thrown.
     */
    init {
        bind(message)
    }

    fun bind(message: Message) {
        loadAttachment(message)
        messageBody.value = message.text
        // Today's messages show only the time, e.g. 14:05. Older ones combine "3 " with the
        // capitalized month and time, so an abbreviation like "mar." becomes "3 Mar 14:05".
        if (DateUtils.isToday(message.date.time))
            messageDate.value = message.date.toString("HH:mm")
        else
            messageDate.value = message.date.toString("d ") + message.date.toString("MMM HH:mm").capitalize().replace(".", "")

        // The attachment row is shown only when the message carries a non-empty attachment id.
        haveMessageAttachment.value = if (message.attachmentId.isNotEmpty()) View.VISIBLE else View.GONE
        messageAttachmentName.value = ""
    }

    private fun loadAttachment(message: Message) {
        showLoadingBar(true)
        val attachmentId = message.attachmentId
        logger.d("Obteniendo adjunto $attachmentId ")
        // With no attachment id, the loading bar is hidden and no repository call is made.
        if (attachmentId.isEmpty()) { showLoadingBar(false); return }
        // Falls back to the server when the attachment is not stored locally, then caches it
        val disposable = fileRepository.get(FileRepository.Folder.Documents, attachmentId)
            .onErrorResumeNext { error ->
                logger.d("Obteniendo adjunto de servidor $attachmentId ")
                // The downloaded bytes are written to Documents, and the value add returns
                // replaces the failed local result, so both branches emit the same kind of string.
                messageRepository.getAttachment(attachmentId).map { byteArrayAttachmentFile ->
                    val attachmentPath = fileRepository.add(FileRepository.Folder.Documents, attachmentId, byteArrayAttachmentFile)
                    logger.d("Guardando adjunto en local $attachmentId ")
                    attachmentPath
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ attachmentFile ->
                showLoadingBar(false)
                logger.d("Adjunto $attachmentId $attachmentFile")
                messageAttachmentData.value = attachmentFile
            }, { error ->
                onRetrieveMessagesListError(error)
                showLoadingBar(false)
            })
        // Kept so onCleared can cancel a load still running after the screen goes away.
        disposables.add(disposable)
    }

    private fun onRetrieveMessagesListError(error: Throwable) {
        logger.d("error obteniendo mensajes ${error.localizedMessage}")
        infoToUser.value = "Error al obtener el documento"
    }

    private fun showLoadingBar(show: Boolean) {
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending loads from writing to LiveData after the view model is cleared.
        disposables.dispose()
    }
}
