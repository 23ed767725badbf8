/*
 * Backs a screen that records a new incidence against either a work order or a single service,
 * chosen by incidenceOfType, with incidenceParentId as that parent's id. Construction loads the
 * parent record and the incidence types on the io scheduler, and for a work order then loads its
 * services; every result is delivered on the main thread into LiveData that the view observes.
 * Sending stays disabled until the types arrive. The user may attach one document, either a camera
 * photo converted to PDF or a file read locally or fetched from the server. saveIncidence sends
 * the incidence with those bytes and, for a service, then updates the service's status and
 * incidence count.
 */
package com.qualario.agsconnecteddriver.ui.incidencesnew

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.net.Uri
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.IncidenceType
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.PDFHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date

import javax.inject.Inject

/**
 * incidenceParentId is a work order id when incidenceOfType is WORK_ORDER and a service id when it
 * is SERVICE. getOrderId and getServiceId map it into the saved Incidence accordingly.
 */
class IncidencesNewViewModel(val incidenceOfType: IncidenceOfType, val incidenceParentId: Int) : BaseViewModel() {

    /**
     * The init block reads this field during construction, so every lateinit dependency must be
     * injected before that block runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ordersRepository: OrderRepository

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var messageRepository : MessageRepository

    @Inject
    lateinit var logger: Logger

    val incidenceTypesSpinnerAdapter = IncidenceTypeSpinnerAdapter()
    val serviceStatusType = MutableLiveData <ServiceStatusType>()
    /**
     * Emits nothing until serviceStatusType gets its first value, which is set only when a service
     * loads; a work-order screen therefore never gets a background.
     */
    val serviceStatusBackground: LiveData<Int> = Transformations.map(serviceStatusType){
        it.drawableRes
    }
    val serviceDescription = MutableLiveData <String>()

    val selectedTypeItemPosition = MutableLiveData<Int>()
    val selectedStatusItemPosition = MutableLiveData<Int>()
    val observations = MutableLiveData<String>()

    /**
     * The message goes with the closeApp flag that showError receives: true for load and parameter
     * failures, false for failed saves, downloads and status updates.
     */
    val infoErrorToUser = MutableLiveData<Pair<String, Boolean>>()
    /**
     * Holds View.VISIBLE or View.GONE. A single flag is shared by every concurrent load, so
     * whichever request finishes first hides the indicator.
     */
    val loadingVisibility = MutableLiveData<Int>()

    /**
     * These three events are only ever set to true and never reset. LiveData still notifies active
     * observers on each setValue, even when the value repeats.
     */
    val onCameraButtonClicked = MutableLiveData<Boolean>()
    val onDocumentButtonClicked = MutableLiveData<Boolean>()
    val onCamScannerButtonClicked = MutableLiveData<Boolean>()
    val disableSend = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    val workOrder = MutableLiveData<WorkOrder>()
    val servicesInWorkOrder = MutableLiveData<String>()

    /**
     * Must be set through setCurrentPhotoPath before photoImageTaked runs; with the default empty
     * path there is no file to read.
     */
    private var currentPhotoPath: String = ""
    /**
     * Kept in memory from the moment it is picked until saving. It is sent with the incidence and
     * may also be written to the Orders folder afterwards.
     */
    private var attachmentByteArray: ByteArray? = null
    var attachmentName = MutableLiveData <String>()
    /**
     * attachmentName starts with no value, so this emits nothing at first and its value stays
     * null; setShowAttachmentButtonsContainer treats null as having no attachment.
     */
    val hasAttachment: LiveData<Boolean> = Transformations.map(attachmentName) {
        !it.isNullOrEmpty()
    }
    val isIncidenceSaved = MutableLiveData <Boolean>().apply { this.value = false }
    val showAttachmentButtonsContainer = MediatorLiveData<Boolean>()
    /**
     * Set only by onRetrieveServiceSuccess. While it is null, saveIncidence falls back to the work
     * order.
     */
    private var service : Service? = null


    init {

        showLoading(true)
        // Blocks sending until onRetrieveIncidenceTypeSuccess fills the spinner, so
        // createNewIncidence never indexes an unloaded list through the normal flow.
        disableSend.value = true

        // Must run after isIncidenceSaved and hasAttachment are initialised, which holds because
        // property initialisers run before this block in declaration order.
        initShowAttachmentButtonsContainerMediator()

        when(incidenceOfType) {
            IncidenceOfType.WORK_ORDER -> loadWorkOrder()
            IncidenceOfType.SERVICE -> loadService()
        }

        val disposable = ordersRepository
                .getIncidenceTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveIncidenceTypeSuccess,this::onRetrieveIncidenceTypeError)

        disposables.add(disposable)
    }

    private fun loadWorkOrder() {
        val disposable = ordersRepository
                .getWorkOrder(incidenceParentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveWorkOrderSuccess,this::onRetrieveWorkOrderError)

        disposables.add(disposable)
    }

    private fun loadService() {
        val disposable = ordersRepository
                .getService(incidenceParentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveServiceSuccess,this::onRetrieveServiceError)

        disposables.add(disposable)
    }

    fun saveIncidence() {

        // Disabling first guards against a second tap while the request is in flight. Success
        // leaves it disabled; onAddIncidenceError re-enables it.
        disableSend.value = true
        val newIncidence = createNewIncidence()

        if(newIncidence != null) {
            logger.d("saveIncidence $newIncidence")

            showLoading(true)
            val wo = workOrder.value
            // A loaded service takes precedence over a work order. A service whose id is 0 or
            // negative is rejected before any request is made.
            if(this.service != null) {
                this.service?.let {
                    if(it.id > 0) addServiceIncidence(newIncidence, it)
                    else {
                        disableSend.value = false
                        showError("No se puede guardar la incidencia, faltan parámetros", true)
                    }
                }
            } else if(wo != null) {
                addWorkOrderIncidence(newIncidence, wo)
            } else {
                disableSend.value = false
                showError("No se puede guardar la incidencia, faltan parámetros", true)
            }

        } else {
            showError("No se puede guardar la incidencia, faltan parámetros", true)
        }
    }

    private fun addServiceIncidence(incidence: Incidence, service: Service) {
        val disposable = addIncidence(incidence)
                .doAfterSuccess {
                    if(incidence.fileId != null && attachmentByteArray != null) {
                        fileRepository.add(FileRepository.Folder.Orders, incidence.fileId!!, attachmentByteArray!!)
                    }
                }
                .subscribe(
                        { onAddIncidenceServiceSuccess(it, service) },
                        { onAddIncidenceError(it) }
                )
        disposables.add(disposable)
    }

    private fun addWorkOrderIncidence(incidence: Incidence, workOrder: WorkOrder) {
        val disposable = addIncidence(incidence)
                .doAfterSuccess {
                    if(incidence.fileId != null && attachmentByteArray != null) {
                        fileRepository.add(FileRepository.Folder.Orders, incidence.fileId!!, attachmentByteArray!!)
                    }
                }
                .subscribe(
                        { onAddIncidenceSuccess(it) },
                        { onAddIncidenceError(it) }
                )
        disposables.add(disposable)
    }

    /**
     * Shared by both save paths. The same attachmentByteArray goes to the repository together with
     * the incidence.
     */
    private fun addIncidence(incidence: Incidence): Single<Incidence> {
        return ordersRepository.addIncidence(incidence, attachmentByteArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun onDocumentButtonClicked(view: View) {
        logger.d("onDocumentButtonClicked")
        onDocumentButtonClicked.value = true
    }

    fun onCameraButtonClicked(view: View) {
        logger.d("onDocumentButtonClicked")
        onCameraButtonClicked.value = true
    }

    fun onCamScannerButtonClicked(view: View) {
        logger.d("onDocumentButtonClicked")
        onCamScannerButtonClicked.value = true
    }

    /**
     * Setting an empty name makes hasAttachment false, which shows the attachment buttons again,
     * provided the incidence has not been saved yet.
     */
    fun onRemoveAttachmentClicked(view: View) {
        attachmentName.value = ""
        attachmentByteArray = null
    }

    fun setCurrentPhotoPath(photoPath: String) {
        this.currentPhotoPath = photoPath
    }

    /**
     * The photo is read and converted synchronously on the calling thread. If the conversion
     * returns null, or the path has no last segment, the current attachment is left unchanged. For
     * "/x/IMG_1.jpg" the attachment is named "IMG_1.jpg" although its bytes are PDF.
     */
    fun photoImageTaked() {

        logger.d("Photo taked saved on $currentPhotoPath")
        val photoBytes = File(currentPhotoPath).readBytes()
        val pdf = PDFHelper.instance().jpgToPdf(photoBytes)
        if(pdf != null) {
            logger.d("Photo saved as PDF ${pdf?.size}")
            val lastPathSegment = Uri.parse(currentPhotoPath).lastPathSegment ?: return
            addAttachment(lastPathSegment, pdf)
        }
    }

    fun documentAttachmentSelected(documentName: String, documentFolder: Byte) {
        logger.d("documentAttachmentSelected $documentName")
        setDocumentAttachmentByteArray(documentName, documentFolder)
    }

    /**
     * Any exception, such as an out-of-range index on an empty type list, yields null, which
     * saveIncidence reports as missing parameters. A null spinner position falls back to index 0,
     * the first type.
     */
    private fun createNewIncidence()  : Incidence? {

        return try {

            val orderId = getOrderId()
            val serviceId = getServiceId()

            val incidenceType = incidenceTypesSpinnerAdapter.incidenceTypes[selectedTypeItemPosition.value?:0]
            val observations = observations.value?: ""

            Incidence(
                    id = 0,
                    type = incidenceType.id,
                    typeDescription = incidenceType.description,
                    orderId = orderId,
                    serviceId = serviceId,
                    observations = observations,
                    date = Date(),
                    fileName = attachmentName.value?: ""
            )

        } catch (exception : Exception) {
            null
        }
    }

    /**
     * For WORK_ORDER with parent 42 the incidence gets orderId 42 and serviceId 0. For SERVICE it
     * gets the loaded service's orderId, or 0 while no service has loaded yet.
     */
    private fun getOrderId(): Int {
        return when(incidenceOfType){
            IncidenceOfType.SERVICE -> service?.orderId ?: 0
            IncidenceOfType.WORK_ORDER -> this.incidenceParentId
        }
    }

    private fun getServiceId(): Int {
        return when(incidenceOfType){
            IncidenceOfType.SERVICE -> this.incidenceParentId
            IncidenceOfType.WORK_ORDER -> 0
        }
    }

    private fun setDocumentAttachmentByteArray(documentName: String, documentFolder: Byte) {

        logger.d("Obteniendo adjunto $documentName ")


        // An unknown folder byte or an empty name falls into the error branch, which passes true
        // as closeApp.
        val folder = FileRepository.Folder.getFolderByValue(documentFolder)
        if(documentName.isNotEmpty() && folder != null) {

            showLoading(true)
            // The local copy is tried first. On any error the file is downloaded from the server
            // and cached in the same folder, and the cached path is emitted. Subscription
            // happens on the io scheduler.
            val disposable = fileRepository.get(folder, documentName)
                    .onErrorResumeNext { t: Throwable ->
                        logger.d("Obteniendo adjunto de servidor $documentName ")
                        // The fallback download and the map that saves it to the local folder both
                        // run on the io scheduler. The emitted value is the path returned by
                        // fileRepository.add, so both branches deliver a local path.
                        messageRepository.getAttachment(documentName)
                                .map {
                                    val path = fileRepository.add(folder, documentName, it)
                                    logger.d("Guardando adjunto en local $documentName ")
                                    path
                                }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onRetrieveDocumentByteArraySuccess(documentName, it)
                    }, {
                        onRetrieveDocumentByteArrayError(it)
                    })

            disposables.add(disposable)
        } else {
            showError("Error al obtener archivo", true)
        }
    }

    private fun addAttachment(name: String, pdfByteArray: ByteArray) {
        attachmentName.value = name
        this.attachmentByteArray = pdfByteArray
    }

    private fun initShowAttachmentButtonsContainerMediator() {
        showAttachmentButtonsContainer.addSource(isIncidenceSaved) { showAttachmentButtonsContainer.value = this.setShowAttachmentButtonsContainer() }
        showAttachmentButtonsContainer.addSource(hasAttachment) { showAttachmentButtonsContainer.value = this.setShowAttachmentButtonsContainer() }
    }

    /**
     * Shown only while the incidence is unsaved and no attachment is set; a null on either source
     * counts as false.
     */
    private fun setShowAttachmentButtonsContainer() = isIncidenceSaved.value != true && hasAttachment.value != true

    private fun onRetrieveWorkOrderSuccess(workOrder: WorkOrder) {

        logger.d("onRetrieveWorkOrderSuccess $workOrder")

        showLoading(false)
        this.workOrder.value = workOrder
        // Loading is hidden and then immediately shown again for the services request.
        loadServicesInWorkOrder(workOrder.id)
    }

    private fun loadServicesInWorkOrder(orderId : Int) {
        showLoading(true)
        val disposable = ordersRepository
                .getServices(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveServicesSuccess,this::onRetrieveServicesError)

        disposables.add(disposable)
    }

    /**
     * Spinner position 0 maps to PENDING and 1 to DISCARDED. Any other position, including no
     * selection, gives null, which onAddIncidenceServiceSuccess turns into status -1.
     */
    private fun computeSelectedStatusValue(): ServiceStatusType? {
        return when(selectedStatusItemPosition.value) {
            0 -> ServiceStatusType.PENDING
            1 -> ServiceStatusType.DISCARDED
            else -> null
        }
    }

    private fun onRetrieveServicesSuccess(services : List<Service>) {
        showLoading(false)
        // For a list of 3 services this shows "3 servicios".
        this.servicesInWorkOrder.value = "${services.size} servicios"
    }

    private fun onRetrieveServicesError(error: Throwable) {
        logger.e("onRetrieveServicesError $error")
        showLoading(false)
    }

    private fun onRetrieveServiceSuccess(service: Service) {
        logger.d("onRetrieveServiceSuccess $service")
        showLoading(false)
        this.service = service
        serviceStatusType.value = ServiceStatusType.getTypeById(service.status)
        // An empty description falls back to the service type name.
        this.serviceDescription.value = if(service.description.isNotEmpty()) service.description else service.serviceTypeName
    }

    private fun onAddIncidenceSuccess(incidence: Incidence) {
        logger.d("onAddIncidenceSuccess $incidence")
        this.isIncidenceSaved.value = true
        showLoading(false)
    }

    /**
     * Runs the shared success step first, so isIncidenceSaved is already true before the status
     * update starts. For incidencesCount 2 and status position 1, the copy is sent with count 3
     * and DISCARDED's id. A failed update shows an error but leaves the incidence saved.
     */
    private fun onAddIncidenceServiceSuccess(incidence: Incidence, service : Service) {
        this.onAddIncidenceSuccess(incidence)
        showLoading(true)
        val newStatus = computeSelectedStatusValue()?.id ?:-1
        val disposable = ordersRepository.updateService(service.copy(status = newStatus, incidencesCount = service.incidencesCount +1 ), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateServiceSuccess, this::onUpdateServiceError)
        disposables.add(disposable)
    }

    private fun onUpdateServiceSuccess(service: Service) {
        logger.d("onUpdateServiceSuccess")
        showLoading(false)
    }

    private fun onUpdateServiceError(error: Throwable) {
        showLoading(false)
        logger.e("onUpdateServiceError $error")
        showError("No se pudo cambiar el estado del servicio.", false)
    }

    private fun onRetrieveIncidenceTypeSuccess(incidenceTypes: List<IncidenceType>) {
        logger.d("onRetrieveIncidenceTypeSuccess ${incidenceTypes.size}")
        // This is the only callback that enables sending during loading.
        incidenceTypesSpinnerAdapter.incidenceTypes = incidenceTypes
        disableSend.value = false
        showLoading(false)
    }

    private fun onAddIncidenceError(error: Throwable) {
        logger.e("onAddIncidenceError $error")
        disableSend.value = false
        showError("Error al añadir incidencia", false)
    }

    private fun onRetrieveWorkOrderError(error: Throwable) {
        logger.e("onRetrieveServiceError $error")
        showError("Error al obtener el parte", true)
    }

    private fun onRetrieveServiceError(error: Throwable) {
        logger.e("onRetrieveServiceError $error")
        showError("Error al obtener el servicio", true)
    }

    private fun onRetrieveIncidenceTypeError(error: Throwable) {
        logger.e("onRetrieveServiceError $error")
        disableSend.value = true
        showError("Error al obtener los tipos de incidencias", true)
    }

    /**
     * path is a local file path. The whole file is read into memory here, on the main
     * thread.
     */
    private fun onRetrieveDocumentByteArraySuccess(documentName : String, path: String) {
        logger.d("Adjunto $documentName ${path}.size")
        showLoading(false)
        addAttachment(documentName, File(path).readBytes())
    }

    private fun onRetrieveDocumentByteArrayError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        showError("Error al descargar archivo", false)
    }

    /**
     * Also hides loading, which is how the load error handlers clear the indicator.
     */
    private fun showError(error: String, closeApp : Boolean) {
        infoErrorToUser.value = Pair(error, closeApp)
        showLoading(false)
    }

    private fun showLoading(show : Boolean){
        loadingVisibility.value = if(show) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription, so no callback writes to LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }
}
