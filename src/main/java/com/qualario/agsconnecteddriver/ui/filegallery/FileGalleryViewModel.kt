/*
 * Loads a service state and the IDs of its files, publishes them through LiveData, and attaches
 * new files to that state. Creating the instance starts two independent background requests whose
 * results are handled on the main thread. Photos need setCurrentPhotoPath before photoImageTaked,
 * which converts the JPEG to PDF and uploads it. Selected documents are read from local storage,
 * or downloaded and cached when that lookup fails, and then uploaded the same way. Every
 * subscription goes into one CompositeDisposable that is disposed in onCleared.
 */
package com.qualario.agsconnecteddriver.ui.filegallery

import android.arch.lifecycle.MutableLiveData
import android.net.Uri

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.PDFHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class FileGalleryViewModel(private val serviceId: Int, private val serviceStateId: Int) : BaseViewModel() {
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var fileRepository: FileRepository
    @Inject
    lateinit var messageRepository: MessageRepository
    @Inject
    lateinit var orderRepository: OrderRepository

    /**
     * Stays null until onRetrieveStateSuccess runs; while it is null, addAttachment uploads
     * nothing and reports an error to the user instead.
     */
    private var serviceState: ServiceState? = null
    val showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Set to true only when the loaded state is not realized, so attachment buttons are offered
     * just for unfinished states.
     */
    val showAttachmentButtonsContainer = MutableLiveData<Boolean>()
    val infoToUser: MutableLiveData<String> = MutableLiveData<String>()
    val serviceStateFilesIds: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    /**
     * Stays empty until setCurrentPhotoPath is called; photoImageTaked reads the photo from this
     * path.
     */
    private var currentPhotoPath: String = ""

    private val disposables = CompositeDisposable()

    /**
     * loadFiles reads orderRepository, so the injected fields must already be set when this init
     * block runs.
     */
    init {
        loadFiles()
    }

    /**
     * The two requests run concurrently and each success or error handler hides the loading
     * indicator, so it can disappear once the first of them finishes.
     */
    fun loadFiles() {
        showLoading(true)
        val stateDisposable = orderRepository.getServiceState(serviceId, serviceStateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveStateSuccess(it) },
                        { onRetrieveStateError(it) }
                )

        disposables.add(stateDisposable)

        val serviceStateFilesIdsListDisposable = orderRepository.getServiceStateFiles(serviceId, serviceStateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveStateFilesSuccess(it) },
                        { onRetrieveStateFilesError(it) }
                )

        disposables.add(serviceStateFilesIdsListDisposable)
    }

    private fun onRetrieveStateSuccess(serviceState: ServiceState) {
        logger.d("onRetrieveStateSuccess $serviceState")
        this.serviceState = serviceState
        showAttachmentButtonsContainer.value = !serviceState.realized
        showLoading(false)
    }

    private fun onRetrieveStateError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener el estado del servicio"
    }

    private fun onRetrieveStateFilesSuccess(serviceStateFiles: List<ServiceStateFile>) {
        showLoading(false)
        // The ID order is flipped: files with IDs a, b, c are published as c, b, a.
        serviceStateFilesIds.value = serviceStateFiles.map { it.fileId }.reversed()
    }

    private fun onRetrieveStateFilesError(throwable: Throwable) {
        logger.e("onRetrieveStateFilesError $throwable")
        showLoading(false)
    }

    fun setCurrentPhotoPath(absolutePath: String) {
        currentPhotoPath = absolutePath
    }

    fun photoImageTaked() {
        logger.d("Photo taked saved on $currentPhotoPath")

        // The whole photo is read into memory; if the PDF conversion returns null, nothing is
        // uploaded and the user sees no message.
        val originalImageArray = File(currentPhotoPath).readBytes()
        val pdfImage = PDFHelper.instance().jpgToPdf(originalImageArray)

        if (pdfImage != null) {
            logger.d("Photo saved as PDF ${pdfImage.size}")
            val photoUri = Uri.parse(currentPhotoPath)
            // The last path segment becomes the attachment name, e.g. a path ending in /IMG_1.jpg
            // gives IMG_1.jpg; a null segment skips the upload.
            val photoName = photoUri.lastPathSegment
            photoName?.let {
                addAttachment(it, pdfImage)
            }
        }
    }

    /**
     * documentFolder is the byte value that FileRepository.Folder.getFolderByValue maps to a
     * storage folder.
     */
    fun documentAttachmentSelected(documentName: String, documentFolder: Byte) {
        logger.d("documentAttachmentSelected $documentName")
        setDocumentAttachmentByteArray(documentName, documentFolder)
    }

    private fun addAttachment(name: String, pdfByteArray: ByteArray) {
        showLoading(true)
        serviceState?.let { state ->
            showLoading(true)

            // doOnNext stores the uploaded bytes locally under the fileId returned by the server,
            // in the Orders folder, before the result is handed to the main thread.
            val serviceStateFileDisposable = orderRepository.addServiceStateFile(state, name, pdfByteArray)
                    .doOnNext { fileRepository.add(FileRepository.Folder.Orders, it.fileId, pdfByteArray) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                onAddServiceStateFileSuccess(it)
                            },
                            {
                                onAddServiceStateFileError(it)
                            }
                    )

            disposables.add(serviceStateFileDisposable)
        } ?: showError("Error al adjuntar archivo")
    }

    private fun setDocumentAttachmentByteArray(documentName: String, documentFolder: Byte) {
        logger.d("Obteniendo adjunto $documentName ")
        val folder = FileRepository.Folder.getFolderByValue(documentFolder)

        if (documentName.isNotEmpty()) {
            showLoading(true)
            // Falls back to downloading the attachment and caching it locally when it is not stored yet
            val disposable = fileRepository.get(folder, documentName)
                    .onErrorResumeNext {
                        logger.d("Obteniendo adjunto de servidor $documentName ")
                        messageRepository.getAttachment(documentName).map {
                            logger.d("Guardando adjunto en local $documentName ")
                            fileRepository.add(folder, documentName, it)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onRetrieveDocumentByteArraySuccess(documentName, it) },
                            { onRetrieveDocumentByteArrayError(it) }
                    )

            disposables.add(disposable)
        } else {
            showError("Error al obtener archivo")
        }
    }

    /**
     * The path is read back into bytes and uploaded through addAttachment, which shows the loading
     * indicator again right after it is hidden here.
     */
    private fun onRetrieveDocumentByteArraySuccess(documentName: String, path: String) {
        logger.d("Adjunto $documentName $path.size")
        showLoading(false)
        addAttachment(documentName, File(path).readBytes())
    }

    private fun onRetrieveDocumentByteArrayError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        showError("Error al descargar archivo")
    }

    private fun onAddServiceStateFileSuccess(serviceStateFile: ServiceStateFile) {
        logger.d("serviceStateFile = $serviceStateFile")
        showLoading(false)
    }

    private fun onAddServiceStateFileError(error: Throwable) {
        logger.e("serviceStateFile = $error")
        showError("Error al adjuntar archivo")
        showLoading(false)
    }

    /**
     * Showing an error also hides the loading indicator, so callers do not need a separate call.
     */
    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    private fun showLoading(show: Boolean) {
        showLoading.value = show
    }

    /**
     * Disposing cancels pending requests, so no callback updates the LiveData after the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
