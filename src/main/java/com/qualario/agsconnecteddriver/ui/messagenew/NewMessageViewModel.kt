/*
 * Backs the new-message screen by holding one chosen receiver and at most one attachment, which is
 * a camera photo converted to PDF, a stored document, or a shared PDF. It exposes LiveData that
 * the view observes for button clicks, container visibility, loading, error text and the send
 * result. Each attachment entry point sets the name and bytes, then calls setAttachmentAs to
 * switch the containers. onSendMessageClicked sends with or without the attachment. After a
 * successful upload, the bytes are also written to the local Documents folder. Every Rx
 * subscription is collected in disposables and released in onCleared.
 */
package com.qualario.agsconnecteddriver.ui.messagenew

import android.arch.lifecycle.MutableLiveData
import android.net.Uri
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Attachment
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.PDFHelper
import com.qualario.agsconnecteddriver.utils.extension.hsubstring

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.io.File

import javax.inject.Inject

class NewMessageViewModel : BaseViewModel() {

    @Inject lateinit var messageRepository: MessageRepository
    @Inject lateinit var fileRepository: FileRepository
    @Inject lateinit var logger: Logger

    /**
     * Kind codes stored in selectedAttachment. ATTACHMENT_NONE means nothing is attached and keeps
     * onSendMessageClicked off its attachment branch.
     */
    private val ATTACHMENT_NONE = -1
    private val ATTACHMENT_PHOTO = 1
    private val ATTACHMENT_DOCUMENT = 0
    private val ATTACHMENT_SHARED_DOCUMENT = 2
    /**
     * selectedAttachment, attachmentName and attachmentByteArray together describe the current
     * attachment, and onRemoveAttachmentClicked resets all three at once.
     */
    private var selectedAttachment: Int = ATTACHMENT_NONE
    /**
     * Default receiver with id 0. The init block shows the same name so the label matches before
     * any receiver is chosen.
     */
    private var receiverSelected: Receiver = Receiver(0, name = "Todos")
    private var attachmentByteArray: ByteArray? = null

    val receiverName = MutableLiveData<String>()

    val attachmentTitle = MutableLiveData<String>()
    val attachmentButtonsContainerVisibility = MutableLiveData<Int>()
    val attachmentSelectedContainerVisibility = MutableLiveData<Int>()
    val infoToUser = MutableLiveData<String>()

    val loadingVisibility = MutableLiveData<Int>()
    val isMessageSent = MutableLiveData<Boolean>()

    /**
     * Must be set through setCurrentPhotoPath before photoImageTaked runs, because that method
     * reads the image file at this path.
     */
    private var currentPhotoPath: String = ""
    private var attachmentName = ""

    /**
     * Click events set to true on every press. The view observes them to open the receiver list,
     * the document picker, the camera or the scanner.
     */
    val onReceiversButtonClicked = MutableLiveData<Boolean>()
    val onDocumentButtonClicked = MutableLiveData<Boolean>()
    val onCameraButtonClicked = MutableLiveData<Boolean>()
    val onCamScannerButtonClicked = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    init {
        receiverName.value = "Todos"
    }

    fun onReceiversButtonClicked(view: View) {
        logger.d("Receivers button clicked")
        onReceiversButtonClicked.value = true
    }

    fun onDocumentButtonClicked(view: View) {
        logger.d("Document button clicked")
        onDocumentButtonClicked.value = true
    }

    fun onCameraButtonClicked(view: View) {
        logger.d("Camera button clicked")
        onCameraButtonClicked.value = true
    }

    fun onCamScannerButtonClicked(view: View) {
        logger.d("onCamScannerButtonClicked")
        onCamScannerButtonClicked.value = true
    }

    fun onRemoveAttachmentClicked(view: View) {
        selectedAttachment = ATTACHMENT_NONE
        attachmentName = ""
        attachmentByteArray = null
        showAttachmentSelectedContainerVisibility(false)
    }

    fun setReceiver(receiver: Receiver) {
        this.receiverSelected = receiver
        this.receiverName.value = receiver.name
    }

    fun setReceiverId(id: Int) {
        logger.d("setReceiverId $id")
        // Results are delivered on the main thread because setReceiver writes LiveData with
        // setValue. A null receiver leaves the current one in place.
        val disposable = messageRepository.getReceiver(id).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ receiver ->
                receiver?.let {
                    setReceiver(it)
                }
            }, {
                // Errors are ignored; the current receiver is kept
            })
        disposables.add(disposable)
    }

    fun photoImageTaked() {
        logger.d("Photo taked saved on $currentPhotoPath")
        val photoFile = File(currentPhotoPath)
        val photoBytes = photoFile.readBytes()
        // The PDF result may be null, as the safe call on size shows. In that case the kind is set
        // but the bytes are missing, so sending falls back to the text-only branch.
        val photoPDF = PDFHelper.instance().jpgToPdf(photoBytes)
        logger.d("Photo saved as PDF ${photoPDF?.size}")

        val photoUri = Uri.parse(currentPhotoPath)
        // The attachment name is the last path segment, so "/pics/IMG_1.jpg" gives "IMG_1.jpg".
        // With no segment, nothing is attached.
        photoUri?.lastPathSegment?.let {
            attachmentName = it
            attachmentByteArray = photoPDF
            setAttachmentAs(ATTACHMENT_PHOTO)
        }
    }

    fun documentAttachmentSelected(documentName: String, documentFolder: Byte) {
        logger.d("documentAttachmentSelected $documentName")
        attachmentName = "Documento.pdf"
        // The kind is set before the bytes exist, because setDocumentAttachmentByteArray loads
        // them asynchronously. A send before that load finishes only takes the attachment branch
        // if attachmentByteArray is already non-null.
        setAttachmentAs(ATTACHMENT_DOCUMENT)
        setDocumentAttachmentByteArray(documentName, documentFolder)
    }

    fun pdfAttachmentReceived(pdfUri: Uri, fileContent: ByteArray) {
        logger.d("pdfAttachmentReceived at $pdfUri")
        pdfUri.lastPathSegment?.let {
            attachmentName = it
            attachmentByteArray = fileContent
            setAttachmentAs(ATTACHMENT_SHARED_DOCUMENT)
        }
    }

    fun onSendMessageClicked(messageText: String) {
        showLoading(true)
        logger.d("onSendMessageClicked $messageText $receiverSelected")
        val disposable:  Disposable
        // Copied into a local val so the null check in the when branch smart-casts it for the
        // repository call.
        val messageAttachmentByteArray = attachmentByteArray
        when {
            (selectedAttachment != ATTACHMENT_NONE && messageAttachmentByteArray != null) -> {
                disposable = messageRepository.add(messageText, receiverSelected, attachmentName, messageAttachmentByteArray)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onMessageSent, this::onMessageSentError)
            }
            // Text-only send. Its success value is ignored, and onMessageSent gets null, so
            // nothing is written to local files.
            messageText.length > 0 -> {
                disposable = messageRepository.add(messageText, receiverSelected)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        onMessageSent(null)
                    }, this::onMessageSentError)
            }
            else -> {
                // Neither text nor attachment: no request is made, and the loading indicator set
                // above is hidden again.
                showLoading(false)
                showError("Debe seleccionar un adjunto o escribir algún mensaje")
                // Not sent: the activity enables its send item again
                isMessageSent.value = false
                return
            }
        }
        disposables.add(disposable)
    }

    private fun onMessageSent(attachment: Attachment?) {
        logger.d("onMessageSent attachment = $attachment")
        showLoading(false)
        this.isMessageSent.value = true
        // The local copy is stored only when bytes exist and the server returned an Attachment.
        // The file is keyed by that Attachment's externalId in the Documents folder.
        attachmentByteArray?.let { messageAttachmentByteArray ->
            attachment?.let {
                fileRepository.add(FileRepository.Folder.Documents, it.externalId, messageAttachmentByteArray)
            }
        }
    }

    /**
     * The loading indicator is hidden through showError, which also publishes the message.
     */
    private fun onMessageSentError(throwable: Throwable) {
        logger.e("onMessageSentError $throwable")
        this.isMessageSent.value = false
        showError("No se ha podido enviar el mensaje. Compruebe su conexión a Internet.")
    }

    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    private fun showLoading(show: Boolean) {
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    private fun setDocumentAttachmentByteArray(documentName: String, documentFolder: Byte) {
        logger.d("Obteniendo adjunto $documentName ")
        // The byte value is mapped to a Folder. A null result means an unknown folder and stops
        // the load below.
        val folder = FileRepository.Folder.getFolderByValue(documentFolder)

        // An empty name or an unknown folder reports an error immediately, without any repository
        // call.
        if (documentName.isNotEmpty() && folder != null) {
            showLoading(true)
            val disposable: Disposable =
                fileRepository.get(folder, documentName)
                    // No local copy: download it from the server and store it locally
                    .onErrorResumeNext(Function {
                        logger.d("Obteniendo adjunto de servidor $documentName ")
                        messageRepository.getAttachment(documentName)
                            .map {
                                val documentPath: String = fileRepository.add(folder, documentName, it)
                                logger.d("Guardando adjunto en local $documentName ")
                                documentPath
                            }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ documentPath ->
                        logger.d("Adjunto $documentName $documentPath")
                        showLoading(false)
                        when {
                            documentPath != null -> {
                                val file = File(documentPath)
                                // The whole file is read into memory on the main thread. This
                                // replaces any bytes held before.
                                attachmentByteArray = file.readBytes()
                            }
                            else -> {
                                showLoading(false)
                                showError("Error al cargar archivo.")
                            }
                        }
                    }, {
                        // Both lookup and download failures end here. The attachment kind stays
                        // set while the bytes stay as they were.
                        logger.e(it)
                        showError("Error al descargar archivo")
                    })
            disposables.add(disposable)
        } else {
            showError("Error al descargar archivo")
        }
    }

    private fun showAttachmentSelectedContainerVisibility(show: Boolean) {
        // The two containers are kept mutually exclusive: when one is VISIBLE, the other is GONE.
        attachmentSelectedContainerVisibility.value = if (show) View.VISIBLE else View.GONE
        attachmentButtonsContainerVisibility.value = if (show) View.GONE else View.VISIBLE
    }

    private fun setAttachmentAs(attachmenType: Int) {
        showAttachmentSelectedContainerVisibility(true)
        this.selectedAttachment = attachmenType
        // The displayed title is the name cut by hsubstring over the range 0 to 20.
        attachmentTitle.value = attachmentName.hsubstring(0, 20)
    }

    fun setCurrentPhotoPath(absolutePath: String) {
        currentPhotoPath = absolutePath
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests stops their callbacks from writing LiveData or files after
        // the ViewModel is cleared.
        disposables.dispose()
    }
}
