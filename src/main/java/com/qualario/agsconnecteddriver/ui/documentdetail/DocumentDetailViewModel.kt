/*
 * Backs a document detail screen with LiveData that the view observes. bind formats the document
 * date and starts loading its content. Loading first reads the stored local file; if that read
 * fails, it downloads the attachment, stores it, and emits what the store call returns. Results
 * reach documentData on the main thread, failures reach infoToUser, and loadingVisibility is
 * toggled around the work. The injected repositories and logger must be set before bind runs.
 */
package com.qualario.agsconnecteddriver.ui.documentdetail

import android.arch.lifecycle.MutableLiveData
import android.text.format.DateUtils
import android.view.View
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Document
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import khronos.toString
import javax.inject.Inject

class DocumentDetailViewModel: BaseViewModel() {

    val documentName = MutableLiveData<String>()

    val documentDate = MutableLiveData<String>()

    val documentData = MutableLiveData<String>()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    val infoToUser = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var logger: Logger

    fun bind(document: Document) {
        loadAttachment(document)
        // DateUtils.isToday checks the date against the device clock. A document from today shows
        // only its time, such as 14:05.
        if (DateUtils.isToday(document.date.time)) {
            documentDate.value = document.date.toString("HH:mm")
        } else {
            // For other days, day and month are joined: the month text gets its first letter
            // upper-cased and any dots removed, so an abbreviated month written with a dot loses
            // it.
            documentDate.value = "${document.date.toString("d ")}${document.date.
                    toString("MMM HH:mm").capitalize().replace(".", "")}"
        }
    }

    private fun loadAttachment(document: Document) {
        showLoadingBar(true)
        val identifier = document.id
        logger.d("Obteniendo documento $identifier ")

        // With an empty id nothing is requested; the bar is hidden and the user is told.
        if (identifier.isNotEmpty()) {
            // Read the local copy first; on failure download it and store it locally
            val disposable = fileRepository.get(FileRepository.Folder.Documents, identifier)
                    .onErrorResumeNext { _ ->
                        logger.d("Obteniendo documento de servidor $identifier ")
                        messageRepository.getAttachment(identifier)
                                .map { res ->
                                    logger.d("Guardando documento en local $identifier ")
                                    // The stored result, not the raw download, becomes the emitted
                                    // value, so later loads read the same local copy.
                                    fileRepository.add(FileRepository.Folder.Documents, identifier, res)
                                }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                logger.d("Documento $identifier $response")
                                documentData.value = response
                                showLoadingBar(false)
                            },
                            { error ->
                                onRetrieveDocumentError(error)
                                // This branch receives failures from both the download and the
                                // local store.
                                showLoadingBar(false)
                            }
                    )
            // Keeping the subscription lets onCleared cancel a load still in flight. Calling bind
            // again starts another load, and whichever finishes last sets documentData.
            disposables.add(disposable)
        } else {
            infoToUser.value = "Error al obtener el documento"
            showLoadingBar(false)
        }
    }

    private fun onRetrieveDocumentError(error: Throwable) {
        logger.d("error obteniendo documento ${error.localizedMessage}")
        infoToUser.value = "Error al obtener el documento"
    }

    private fun showLoadingBar(value: Boolean) {
        loadingVisibility.value = if (value) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, the composite also disposes anything added later, so no load can be
        // started once the view model is cleared.
        disposables.dispose()
    }
}
