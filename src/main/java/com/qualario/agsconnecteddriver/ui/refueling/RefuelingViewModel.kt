/*
 * Collects a refueling entry for the current work order and saves it through the refueling
 * repository. init loads the current work order in the background. Bill, liters and partial are
 * read from LiveData. An optional attachment comes either from a camera photo converted to PDF or
 * from a stored document, fetched locally or from the server. Both attachment paths fill the
 * shared attachmentByteArray and post a preview to attachmentImage, and makeRefueling encodes
 * those bytes when building the record. Every subscription is added to disposables, which
 * onCleared disposes.
 */
package com.qualario.agsconnecteddriver.ui.refueling

import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Refueling
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.repository.RefuelingRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.PDFHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URI

import javax.inject.Inject

import org.apache.commons.codec.binary.Base64

class RefuelingViewModel : BaseViewModel() {

    @Inject
    lateinit var refuelingRepository: RefuelingRepository

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var logger: Logger

    /**
     * Receives the preview: a jpgThumb bitmap on the photo path, a decoded PNG on the document
     * path, or null when the PNG lookup fails.
     */
    var attachmentImage: MutableLiveData<Bitmap> = MutableLiveData()
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * bill, liters and partial are read by makeRefueling, which substitutes 0.0, 0 and false when
     * no value has been set.
     */
    var bill = MutableLiveData<Double>()
    var liters = MutableLiveData<Int>()
    var partial = MutableLiveData<Boolean>()
    /**
     * Posted true once the repository accepts the record and false on any error from add.
     */
    var isRefuelingSaved = MutableLiveData<Boolean>()
    /**
     * Posted true when a save is attempted with a zero bill, in which case nothing is sent.
     */
    var paramsRequired = MutableLiveData<Boolean>()

    private val ATTACHMENT_NONE = -1

    private val ATTACHMENT_PHOTO = 1
    private var ATTACHMENT_DOCUMENT = 0
    /**
     * Starts as ATTACHMENT_NONE and is changed by either attachment path.
     */
    private var selectedAttachment: Int = ATTACHMENT_NONE

    /**
     * Selected attachment data
     */
    internal var attachmentByteArray: ByteArray? = null
    /**
     * Document attachments always get the fixed name "Documento.pdf", while photos take their file
     * name with "jpg" replaced by "pdf".
     */
    private var attachmentName: String = ""
    /**
     * Must be set through setCurrentPhotoPath before photoImageTaked runs, otherwise no photo is
     * read.
     */
    private var currentPhotoPath: Uri? = null

    private val disposables = CompositeDisposable()
    private var currentWorkOrder: WorkOrder? = null

    /**
     * Should run before saving so the record carries a work order id; until the lookup delivers,
     * currentWorkOrder stays null and makeRefueling passes a null id.
     */
    fun init() {

        val disposable =
            orderRepository.getCurrerntOrder()
                .subscribeOn(Schedulers.io())
                .subscribe({ workOrder ->
                    if (workOrder != null) {
                        // A null emission leaves any previously loaded order in place.
                        currentWorkOrder = workOrder
                        logger.d("currentWorkOrder = ${currentWorkOrder?.name}")
                    }

                }, { throwable ->
                    logger.e(throwable)
                })
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun saveRefueling() {

        val refueling = makeRefueling()

        // An unset bill defaults to 0.0 in makeRefueling, so leaving the bill empty also stops
        // here, whatever the liters or attachment.
        if(refueling.bill == 0.0 ) {
            paramsRequired.postValue(true)
            return
        }

        showLoading(true)
        val disposable = refuelingRepository
            .add(refueling)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                showLoading(false)
            }
            .subscribe({ result ->
                onAddRefuelingSuccess(result)
            }, { throwable ->
                onAddRefuelingError(throwable)
            })
        disposables.add(disposable)
    }

    private fun onAddRefuelingSuccess(refueling: Refueling) {
        logger.d("Add refueling ok ${refueling}}")
        isRefuelingSaved.postValue(true)
    }

    private fun onAddRefuelingError(throwable: Throwable) {
        logger.d("Add refueling error ${throwable}}")
        isRefuelingSaved.postValue(false)
    }

    fun setCurrentPhotoPath(photoPath: Uri) {
        currentPhotoPath = photoPath
    }

    fun photoImageTaked() {
        logger.d("Photo taked saved on $currentPhotoPath")
        if (currentPhotoPath != null) {
            val path = currentPhotoPath

            // java.io.File(URI) accepts only a file-scheme URI, so the stored Uri must point at a
            // local file.
            val imageSrc = File(URI.create(currentPhotoPath.toString())).readBytes()
            val pdf = PDFHelper.instance().jpgToPdf(imageSrc)
            // When the conversion returns null, the previous attachment, name and preview are
            // kept.
            if (pdf != null) {
                logger.d("Photo saved as PDF ${pdf.size}")
                // Example: a last segment of IMG_20.jpg becomes IMG_20.pdf. Every "jpg" in the
                // segment is replaced, and a null path yields an empty name.
                attachmentName = path?.lastPathSegment?.replace("jpg", "pdf") ?: ""

                attachmentByteArray = pdf
                setAttachmentAs(ATTACHMENT_PHOTO)

                attachmentImage.postValue(PDFHelper.instance().jpgThumb(imageSrc))
            }

        }

    }

    /**
     * The attachment type is set before the bytes load, so a failed load leaves the type as
     * document while attachmentByteArray keeps its previous content.
     */
    fun documentAttachmentSelected(documentName: String, documentFolder: Byte) {

        logger.d("documentAttachmentSelected $documentName")
        attachmentName = "Documento.pdf"
        setAttachmentAs(ATTACHMENT_DOCUMENT)
        setDocumentAttachmentByteArray(documentName, documentFolder)

    }


    private fun setAttachmentAs(attachmenType: Int) {
        selectedAttachment = attachmenType
    }

    private fun setDocumentAttachmentByteArray(documentName: String, documentFolder: Byte) {
        logger.d("Obteniendo adjunto ${documentName} ")
        val folderByValue = FileRepository.Folder.getFolderByValue(documentFolder)
        // An empty name and an unknown folder value both skip loading and go straight to the error
        // path.
        if (documentName.length > 0 && folderByValue != null) {

            showLoading(true)

            // Falls back to the server copy when the file is not stored locally, and caches it
            val disposable = fileRepository.get(folderByValue, documentName)
                .onErrorResumeNext(Function<Throwable, Single<String>> {
                    logger.d("Obteniendo adjunto de servidor ${documentName} ")
                    messageRepository.getAttachment(documentName).map {
                        // The downloaded content is written to the local folder and the stored
                        // path becomes the result, so a later request for the same name can be
                        // served from the local copy.
                        val path = fileRepository.add(
                            folderByValue, documentName,
                            it
                        )
                        logger.d("Guardando adjunto en local ${documentName} ")
                        return@map path
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.d("Adjunto ${documentName} ${it}")
                    // Loading is hidden as soon as the path arrives, and the PNG preview is
                    // fetched afterwards without a spinner.
                    showLoading(false)
                    if (it != null) {

                        var file = File(it)
                        // The raw file bytes become the attachment; unlike the photo path, there
                        // is no PDF conversion here.
                        attachmentByteArray = file.readBytes()

                        val disposable = fileRepository.getAsPNG(folderByValue, documentName)
                            .subscribe({
                                logger.d("getAsPNG ${it}")

                                // decodeFile returns null for an undecodable file, which then
                                // clears the preview.
                                val thumb = BitmapFactory.decodeFile(it)

                                attachmentImage.postValue(thumb)
                            }, {
                                logger.e(it)
                                attachmentImage.postValue(null)
                            })
                        disposables.add(disposable)

                    } else {
                        showLoading(false)
                        showError("Error al cargar archivo.")
                    }
                }, {
                    logger.e(it)
                    showLoading(false)
                    showError("Error al descargar archivo")
                })
            disposables.add(disposable)

        } else {
            showError("Error al descargar archivo")
        }
    }

    internal fun showLoading(show: Boolean) {
        showLoading.postValue(show)
    }

    private fun makeRefueling(): Refueling {

        var file = ""

        // An empty array is treated like no attachment, so the file string stays empty.
        if (attachmentByteArray != null && attachmentByteArray!!.size != 0) {
            file = Base64.encodeBase64String(attachmentByteArray)
        }

        val bill = this.bill.value ?: 0.0
        val workOrderId =  currentWorkOrder?.id
        val liters = this.liters.value ?: 0
        val partial = this.partial.value ?: false

        // Every new record gets 0 as the first argument and null as the third.
        return Refueling(0, workOrderId, null, bill, file, liters, partial )
    }

    internal fun showError(error: String) {
    }

    /**
     * Returns true when the bill is positive or fileRaw is non-empty; for example, an unset bill
     * with a 2-byte attachment gives a bill of 0.0 but a non-empty encoded string, so the result
     * is true.
     */
    fun refuelingPending(): Boolean {
        val refueling = makeRefueling()
        return refueling.bill > 0 || refueling.fileRaw.length != 0
    }
}
