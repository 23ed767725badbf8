/*
 * Backs the detail screen for one state of one service. On construction it starts three parallel
 * Rx requests for the service, the state and the state's files, and each result lands on the main
 * thread and fills the LiveData fields the view observes. Attachments are kept in an
 * AttachmentManager, whose two Boolean streams repaint the two document slots. The progressValue
 * observer drives the completing flow and, at 100, the request that marks the state realized.
 * Every subscription goes into one CompositeDisposable, which onCleared disposes together with
 * removing the forever-observer.
 */
package com.qualario.agsconnecteddriver.ui.servicestatedetail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.model.ServiceStatusType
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

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * serviceId and serviceStateId are fixed for the object's lifetime and identify what all three
 * load requests fetch.
 */
class ServiceStateDetailViewModel(private val serviceId: Int, private val serviceStateId: Int) : BaseViewModel() {

    @Inject lateinit var orderRepository: OrderRepository
    @Inject lateinit var fileRepository: FileRepository
    @Inject lateinit var messageRepository: MessageRepository
    @Inject lateinit var logger: Logger
    /**
     * Set only when the file list arrives, and it decides whether the delete button, the gallery
     * and the buttons container show.
     */
    var serviceStateFilesNumber: Int = 0
    val selectedAttachment = MutableLiveData<ServiceStateFile>()
    val showAttachmentButtonsContainer = MutableLiveData<Boolean>()
    val showAttachmentGallery = MutableLiveData<Boolean>()
    /**
     * Holds an ImageView visibility constant rather than a Boolean, so the view can apply it
     * directly.
     */
    val showDeleteAttachmentButton = MutableLiveData<Int>()
    val service = MutableLiveData<Service>()
    val serviceState = MutableLiveData<ServiceState>()
    /**
     * Derived chain: each time service is set, the status type is looked up from its status id,
     * and serviceStatusBackground then maps that type to its drawable resource.
     */
    val serviceStatusType: LiveData<ServiceStatusType> = Transformations.map(service) { ServiceStatusType.getTypeById(it.status) }
    val serviceStatusBackground: LiveData<Int> = Transformations.map(serviceStatusType) { it.drawableRes }
    /**
     * Falls back to serviceTypeName when the description is an empty string.
     */
    val serviceDescription: LiveData<String> = Transformations.map(service) { if (it.description.isNotEmpty()) it.description else it.serviceTypeName }
    val infoToUser = MutableLiveData<String>()
    val showLoading = MutableLiveData<Boolean>()
    val observations = MutableLiveData<String>()
    val isStateCompleted = MutableLiveData<Boolean>()
    val document1Background = MutableLiveData<Int>()
    val document2Background = MutableLiveData<Int>()
    val progressValue = MutableLiveData<Int>()
    val isCompleting = MutableLiveData<Boolean>()
    /**
     * Holds a View visibility constant: GONE by default, set by onRetrieveStateSuccess and
     * switched by startCompleting and endCompleting.
     */
    val documentsVisibility = MutableLiveData<Int>()
    /**
     * This and the next three flags are one-shot events that are only ever set to true here, for
     * the view to react to.
     */
    val onDocumentButtonClicked = MutableLiveData<Boolean>()
    val onCameraButtonClicked = MutableLiveData<Boolean>()
    val onCamScannerButtonClicked = MutableLiveData<Boolean>()
    val onServiceStateCompleted = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    private val attachmentManager = AttachmentManager()
    /**
     * photoImageTaked reads the photo from this path, so setCurrentPhotoPath must run before it.
     */
    private var currentPhotoPath: String = ""
    /**
     * Snapshot of the observations as loaded, which saveServiceStateChanges compares against to
     * detect an edit.
     */
    private var originalObservations: String = ""

    // Progress between 1 and 99 means the user is completing; 100 marks the state as realized
    private val progressValueObserver = Observer<Int> { value ->
        value?.let {
            // Example: 50 starts completing, while 0 or 100 end it; 100 also triggers
            // setStateAsCompleted after endCompleting. A null value is ignored.
            if (it in 1..99) {
                startCompleting()
            } else {
                endCompleting()
            }
            if (it == 100) {
                setStateAsCompleted()
            }
        }
    }

    /**
     * Defaults are set before loading so the view sees hidden documents and an uncompleted state
     * until the real state arrives.
     */
    init {
        documentsVisibility.value = ImageView.GONE
        isStateCompleted.value = false
        loadServiceStateData()
        initAttachmentManager()
        // observeForever is needed because the ViewModel has no LifecycleOwner, which is why
        // onCleared must remove the observer.
        progressValue.observeForever(progressValueObserver)
    }

    /**
     * If the manager holds a file for this slot, it becomes the selected attachment; otherwise the
     * click toggles the attach buttons container instead.
     */
    fun onDocumentClicked(documentIndex: Int) {
        logger.d("onDocumentClicked $documentIndex")
        val serviceStateFile = attachmentManager.getServiceStateFileById(documentIndex)
        if (serviceStateFile != null) {
            selectedAttachment.value = serviceStateFile
        } else {
            // Example: an open container closes; a closed or unset one opens only when the state
            // is loaded and not realized, and stays closed while the state is null.
            showAttachmentButtonsContainer.value = if (showAttachmentButtonsContainer.value == true) {
                false
            } else {
                serviceState.value?.let { !it.realized } ?: false
            }
        }
    }

    /**
     * Does nothing when the state has not loaded yet.
     */
    fun deleteAllAttachments() {
        logger.d("deleteAllAttachments")
        val state = serviceState.value
        if (state != null) {
            showLoading(true)
            val disposable = orderRepository.deleteServiceStateFiles(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDeleteFilesSuccess(it) }, { onDeleteFilesError(it) })
            disposables.add(disposable)
        }
    }

    /**
     * Local attachments are cleared only when the repository reports true; a false result just
     * hides the loading indicator.
     */
    private fun onDeleteFilesSuccess(deleted: Boolean) {
        showLoading(false)
        if (deleted) {
            logger.d("Adjuntos eliminados")
            attachmentManager.deleteAllFiles()
        }
    }

    /**
     * The three requests run independently, and whichever callback runs first sets showLoading to
     * false, even while the others are still pending.
     */
    private fun loadServiceStateData() {
        showLoading(true)

        val disposable = orderRepository.getService(serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRetrieveServiceSuccess(it)
            }, {
                onRetrieveServiceError(it)
            })
        disposables.add(disposable)
        val disposable1 = orderRepository.getServiceState(serviceId, serviceStateId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRetrieveStateSuccess(it)
            }, {
                onRetrieveStateError(it)
            })
        disposables.add(disposable1)

        // showDeleteAttachmentButton, called from the files callback, reads serviceState.value, so
        // its realized check depends on whether the state request finished first.
        val disposable2 = orderRepository.getServiceStateFiles(serviceId, serviceStateId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRetrieveStateFilesSuccess(it)
            }, {
                onRetrieveStateFilesError(it)
            })
        disposables.add(disposable2)
    }

    /**
     * Closes the buttons container and uploads the bytes as a file of the current state. If the
     * state is null, the same error message is shown and no request is made.
     */
    private fun addAttachment(name: String, pdfByteArray: ByteArray) {
        showLoading(true)
        showAttachmentButtonsContainer.value = false
        val serviceState: ServiceState? = serviceState.value
        serviceState?.let {
            showLoading(true)
            val disposable = orderRepository
                .addServiceStateFile(it,
                    name,
                    pdfByteArray)
                .doOnNext {
                    // Runs before the hop to the main thread and caches the uploaded bytes in the
                    // Orders folder under the fileId the server returned.
                    fileRepository.add(FileRepository.Folder.Orders, it.fileId, pdfByteArray)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onAddServiceStateFileSuccess(it)
                }, {
                    onAddServiceStateFileError(it)
                })
            disposables.add(disposable)
        } ?: showError("Error al adjuntar archivo")
    }

    private fun onDeleteFilesError(error: Throwable) {
        showLoading(false)
        logger.e("onDeleteFilesError $error")
        infoToUser.value = "No se ha podido eliminar el archivo"
    }

    /**
     * The held ServiceState is changed in place before the request, and onStateCompletedError
     * resets realized to false if it fails.
     */
    private fun setStateAsCompleted() {
        logger.d("setStateAsCompleted")
        val state = serviceState.value
        if (state != null) {
            state.realized = true
            state.observations = observations.value ?: ""
            val disposable = orderRepository.updateServiceState(state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onStateCompletedSuccess(it) }, { onStateCompletedError(it) })
            disposables.add(disposable)
        }
    }

    /**
     * Sends an update only when something changed: either the observations text, or whether
     * attachments exist.
     */
    fun saveServiceStateChanges() {
        logger.d("saveServiceStateChanges? ${observations.value}")
        val state = serviceState.value
        if (state !=null) {
            val value = observations.value
            // Example: loaded "a", now "b" sends both the new text and a refreshed hasFiles; still
            // "a" but hasFiles false while the manager holds files sends only hasFiles=true;
            // otherwise nothing is sent.
            if (value != null && value != originalObservations) {
                state.observations = value
                state.hasFiles = attachmentManager.hasAttachments()
                updateServiceState(state)
            } else if (state.hasFiles != attachmentManager.hasAttachments()) {
                state.hasFiles = attachmentManager.hasAttachments()
                updateServiceState(state)
            }
        }
    }

    /**
     * Sets the event flag that tells the view to open the document picker.
     */
    fun onDocumentButtonClicked(view: View) {
        logger.d("Document button clicked")
        onDocumentButtonClicked.value = true
    }

    fun onCameraButtonClicked(view: View) {
        logger.d("Camera button clicked")
        onCameraButtonClicked.value = true
    }

    fun onCamScannerButtonClicked(view: View) {
        logger.d("onDocumentButtonClicked")
        onCamScannerButtonClicked.value = true
    }

    /**
     * Converts the JPEG at currentPhotoPath to a PDF and attaches it under the path's last
     * segment, e.g. "/x/IMG_1.jpg" becomes "IMG_1.jpg". A null PDF result adds nothing.
     */
    fun photoImageTaked() {
        logger.d("Photo taked saved on $currentPhotoPath")
        val pdf: ByteArray? = PDFHelper.instance().jpgToPdf(File(currentPhotoPath).readBytes())
        if (pdf != null) {
            logger.d("Photo saved as PDF ${pdf.size}")
            val uri = Uri.parse(currentPhotoPath)
            uri.lastPathSegment?.let {
                addAttachment(it, pdf)
            }
        }
    }

    /**
     * The name and folder byte are passed straight to setDocumentAttachmentByteArray, which loads
     * the bytes before attaching them.
     */
    fun documentAttachmentSelected(documentName: String, documentFolder: Byte) {
        logger.d("documentAttachmentSelected $documentName")
        setDocumentAttachmentByteArray(documentName, documentFolder)
    }

    /**
     * Each Boolean emitted by a listener repaints slot 1 or slot 2 as filled (true) or empty
     * (false).
     */
    private fun initAttachmentManager() {
        val disposable1 = attachmentManager.attachment1Listener
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { booleanValue ->
            changeBackgroundColorToFill(1, booleanValue)
        }
        disposables.add(disposable1)
        val disposable2 = attachmentManager.attachment2Listener
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { booleanValue ->
            changeBackgroundColorToFill(2, booleanValue)
        }
        disposables.add(disposable2)
    }

    /**
     * Any index other than 1 or 2 yields null and changes nothing.
     */
    private fun changeBackgroundColorToFill(documentIndex: Int, fill: Boolean) {
        val observed: MutableLiveData<Int>?
        observed = when(documentIndex) {
            1 -> document1Background
            2 -> document2Background
            else -> null
        }
        observed?.value = if (fill)
            R.drawable.ripple_background_document_filled
        else
            R.drawable.ripple_background_document_empty
    }

    private fun onRetrieveServiceSuccess(service: Service) {
        logger.d("onRetrieveServiceSuccess $service")
        showLoading(false)
        this.service.value = service
    }

    private fun onRetrieveServiceError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener el servicio"
    }

    /**
     * originalObservations is set together with observations, so later edits are compared with the
     * loaded text.
     */
    private fun onRetrieveStateSuccess(serviceState: ServiceState) {
        logger.d("onRetrieveStateSuccess $serviceState")
        this.serviceState.value = serviceState
        originalObservations = serviceState.observations
        observations.value = serviceState.observations
        isStateCompleted.value = serviceState.realized
        showLoading(false)
        // Example: requestFile true, realized true and hasFiles false gives GONE; requestFile true
        // and realized false gives VISIBLE; requestFile false always gives GONE.
        documentsVisibility.value = when(serviceState.requestFile) {
            true -> {
                when {
                    serviceState.realized && !serviceState.hasFiles ->
                        ImageView.GONE
                    else -> ImageView.VISIBLE
                }
            }
            else -> ImageView.GONE
        }
    }

    private fun onRetrieveStateError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener el estado del servicio"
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
     * Only logs; progress is acted on through the progressValue observer.
     */
    fun onProgressChanged(view:View, progress:Int) {
        logger.d("onProgressChanged progress $progress")
    }

    /**
     * Replaces the held state with the server's copy and hides the delete button, since the state
     * is now realized.
     */
    private fun onStateCompletedSuccess(serviceState: ServiceState) {
        logger.d("Servicio actualizado")
        this.serviceState.value = serviceState
        observations.value = serviceState.observations
        isStateCompleted.value = true
        showDeleteAttachmentButton(false)
        // The coroutine runs off the main thread, hence postValue; the completion event fires
        // about two seconds after success.
        GlobalScope.launch {
            delay(2000)
            onServiceStateCompleted.postValue(true)
        }
    }

    /**
     * Rolls back the in-place realized flag set by setStateAsCompleted.
     */
    private fun onStateCompletedError(error: Throwable) {
        logger.e("onStateCompletedError $error")
        serviceState.value?.realized = false
        isStateCompleted.value = false
        showError("No se ha podido completar el estado.")
    }

    /**
     * The document is read locally first; on any error it is downloaded, stored in the same folder
     * and then used. Both branches must emit a file path, because the success callback opens it
     * with File(it).
     */
    private fun setDocumentAttachmentByteArray(documentName: String, documentFolder: Byte) {
        logger.d("Obteniendo adjunto $documentName ")
        val folder = FileRepository.Folder.getFolderByValue(documentFolder)
        // An empty name shows an error without any request.
        if (documentName.isNotEmpty()) {
            showLoading(true)
            val disposable = fileRepository.get(folder, documentName)
                .onErrorResumeNext{
                    logger.d("Obteniendo adjunto de servidor $documentName ")
                    messageRepository.getAttachment(documentName)
                        .map{
                            logger.d("Guardando adjunto en local $documentName ")
                            fileRepository.add(folder, documentName, it)
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onRetrieveDocumentByteArraySuccess(documentName, File(it).readBytes())
                }, {
                    onRetrieveDocumentByteArrayError(it)
                })
            disposables.add(disposable)
        } else {
            showError("Error al obtener archivo")
        }
    }

    /**
     * Example: 0 files hides the delete button and the gallery; 2 files shows the gallery; 3 or
     * more also force the buttons container closed.
     */
    private fun onRetrieveStateFilesSuccess(serviceStateFiles: List<ServiceStateFile>) {
        showLoading(false)
        logger.d("onRetrieveStateFilesSuccess ${serviceStateFiles.size}")
        attachmentManager.setAll(serviceStateFiles)
        serviceStateFilesNumber = serviceStateFiles.size
        showDeleteAttachmentButton(serviceStateFilesNumber > 0)
        showAttachmentGallery.value = serviceStateFilesNumber >= 2
        if (serviceStateFilesNumber > 2) {
            showAttachmentButtonsContainer.value = false
        }
    }

    private fun onRetrieveStateFilesError(throwable: Throwable) {
        logger.e("onRetrieveStateFilesError $throwable")
        showLoading(false)
    }

    private fun onRetrieveDocumentByteArraySuccess(documentName: String, byteArray: ByteArray) {
        logger.d("Adjunto $documentName ${byteArray.size}")
        showLoading(false)
        addAttachment(documentName, byteArray)
    }

    private fun onRetrieveDocumentByteArrayError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        showError("Error al descargar archivo")
    }

    private fun showLoading(show: Boolean) {
        showLoading.value = show
    }

    /**
     * Also hides loading, so error paths need not do it separately.
     */
    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    /**
     * For a realized state the button is INVISIBLE whatever show is.
     */
    private fun showDeleteAttachmentButton(show: Boolean) {
        val disableAttachment = (serviceState.value?.realized == true)
        showDeleteAttachmentButton.value = if (disableAttachment) {
            ImageView.INVISIBLE
        } else {
            if (show) ImageView.VISIBLE else ImageView.INVISIBLE
        }
    }

    /**
     * On success the object that was sent is stored back as the current state; on failure the
     * throwable's localized message is shown.
     */
    private fun updateServiceState(serviceState: ServiceState) {
        showLoading(true)
        val disposable = orderRepository.updateServiceState(serviceState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d("Servicio actualizado")
                this.serviceState.value = serviceState
                showLoading(false)
            }, {
                logger.e("updateServiceState error $it")
                showLoading(false)
                showError(it.localizedMessage)
            })
        disposables.add(disposable)

    }

    /**
     * The second argument is passed as false, and both the result and any error are discarded.
     */
    private fun updateService(service: Service) {
        val disposable1 = orderRepository.updateService(service, false)
            .subscribe({ }, { })
        disposables.add(disposable1)
    }

    fun setCurrentPhotoPath(absolutePath: String) {
        currentPhotoPath = absolutePath
    }

    /**
     * Disposing here stops pending callbacks from touching LiveData after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        progressValue.removeObserver(progressValueObserver)
    }

    /**
     * INVISIBLE rather than GONE keeps the documents' layout space while completing, and only when
     * the state requests files.
     */
    fun startCompleting() {
        isCompleting.value = true
        if (serviceState.value?.requestFile == true) {
            documentsVisibility.value = ImageView.INVISIBLE
        }
    }

    /**
     * Whenever requestFile is true this sets VISIBLE, even for a realized state without files that
     * onRetrieveStateSuccess had set to GONE.
     */
    fun endCompleting() {
        isCompleting.value = false
        if (serviceState.value?.requestFile == true) {
            documentsVisibility.value = ImageView.VISIBLE
        }
    }
}
