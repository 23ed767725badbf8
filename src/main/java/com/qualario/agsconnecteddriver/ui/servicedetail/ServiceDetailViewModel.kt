/*
 * ViewModel behind the detail screen of one service, identified by serviceId. It loads the service
 * and its list of states from OrderRepository on the io scheduler and delivers results on the main
 * thread. The results go into MutableLiveData fields, and most display values are derived from
 * `service` through Transformations.map. Status changes are applied to the loaded Service object
 * first and then sent to the repository; on failure the earlier status is put back. Taps arrive
 * from the view's click handlers, from the states adapter and from progressValue reaching 100.
 * Subscriptions and the permanent observer are released in onCleared.
 */
package com.qualario.agsconnecteddriver.ui.servicedetail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.view.View
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.fcm.MessageNotification
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.model.ExchangeOrderState
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.extension.isAccepted
import com.qualario.agsconnecteddriver.utils.extension.isValidPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.Date
import javax.inject.Inject

/**
 * serviceOrderLock only matters in onRetrieveServicesSuccess, where it also hides the activate
 * button while an earlier-ordered service in the same work order is still pending or active.
 */
class ServiceDetailViewModel(private val serviceId: Int,
                             private val serviceOrderLock: Boolean) : BaseViewModel() {

    /**
     * The init block reads notificationCenter, orderRepository is read on load, and logger is read
     * in both, so injection must be complete before this class's initializer runs or lateinit
     * access throws.
     */
    @Inject lateinit var notificationCenter: NotificationCenter
    @Inject lateinit var orderRepository: OrderRepository
    @Inject lateinit var logger: Logger

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the status a service had before updateServiceStatus changed it, so
     * onUpdateServiceError can restore it. Only the error path clears it.
     */
    private var statusBeforeUpdate: Int? = null

    val serviceStatesListAdapter = ServiceStatesAdapter()

    val serviceStateSelected = MutableLiveData<ServiceState>()
    val serviceState = MutableLiveData<String>()
    val infoToUser = MutableLiveData<String>()
    val loadingVisibility = MutableLiveData<Int>()
    val service = MutableLiveData<Service>()
    val serviceDescription = MutableLiveData<String>()

    /**
     * The location block shows if any address text is non-empty or either coordinate is non-zero.
     */
    val showContainerLocation = Transformations.map(service) {
        it.address.isNotEmpty() || it.postalCode.isNotEmpty() || it.city.isNotEmpty()
                || it.country.isNotEmpty() || it.latitude != 0.0 || it.longitude != 0.0
    }

    val showContainerCustomerOrder = Transformations.map(service) {
        it.customerOrder.isNotEmpty()
    }

    val showContainerContact = Transformations.map(service) {
        it.contactName.isNotEmpty() || it.contactPhone.isNotEmpty()
    }

    val showContainerIncidendes = Transformations.map(service) {
        it.incidencesCount > 0
    }

    val incidences = Transformations.map(service) { "${it.incidencesCount} Incidencias" }

    val showContainerObservations = Transformations.map(service) {
        it.observations.isNotEmpty()
    }

    val serviceStatusType = Transformations.map(service){
        ServiceStatusType.getTypeById(it.status)
    }

    /**
     * It reads service.value at mapping time rather than the mapped value. That works because
     * serviceStatusType itself re-emits on every `service` change.
     */
    val serviceStatusBackground = Transformations.map(serviceStatusType){
        if(service.value?.workOrderChange == true)
            R.drawable.shape_service_order_change
        else it.drawableRes
    }

    val postalCodeCity = Transformations.map(service){
        if(it.postalCode.isNotEmpty()){
            "${it.postalCode} ${it.city}"
        }else it.city
    }

    val stateCountry = Transformations.map(service){
        if(it.state.isNotEmpty()){
            "${it.state} ${it.country}"
        }else it.country
    }

    /**
     * A position of exactly (0.0, 0.0) counts as unset and yields an empty string. Otherwise, for
     * example, 40.4168 and -3.7038 become "40.416800 -3.703800". DecimalFormat uses the default
     * locale, so the decimal separator can differ.
     */
    val coordinates = Transformations.map(service){
        if(it.latitude == 0.0 && it.longitude == 0.0){
            ""
        }else{
            with(DecimalFormat("0.000000")){
                "${format(it.latitude)} ${format(it.longitude)}"
            }
        }
    }

    /**
     * The icon shows only for SourceConfPending, Target or TargetConfPending. The drawable itself
     * is chosen in onRetrieveServiceSuccess.
     */
    val exchangeIconVisible = Transformations.map(service){
        it.exchangeOrderState == ExchangeOrderState.SourceConfPending.value || it.exchangeOrderState == ExchangeOrderState.Target.value ||
        it.exchangeOrderState == ExchangeOrderState.TargetConfPending.value
    }

    var exchangeIcon = MutableLiveData<Int>()


    val activateServiceVisible = MutableLiveData<Boolean>().apply { value = false }
    val serviceStatusesContainerVisible = MutableLiveData<Boolean>().apply { value = false }
    val progressContainerVisible = MutableLiveData<Boolean>().apply { value = false }

    val onPhoneCallClicked = MutableLiveData<String>()
    val onGoToLocationClicked = MutableLiveData<Service>()
    val onIncidenceButtonClicked = MutableLiveData<Boolean>()
    val onActivateServiceClicked = MutableLiveData<Boolean>()
    val isStateCompleted = MutableLiveData<Boolean>()


    val progressValue = MutableLiveData<Int>()
    var progressEnabled = MutableLiveData<Boolean>()

    /**
     * Null and any value other than 100 are ignored. A repeated 100 causes no second update,
     * because updateServiceStatus skips a status the service already has.
     */
    private val progressValueObserver = Observer<Int> {
        it?.let{
            if(it == 100){
                completeService()
            }
        }
    }
    val messageReceived = MutableLiveData<String>()

    init{
        // observeForever is used since a ViewModel has no lifecycle owner. onCleared must remove
        // this observer.
        progressValue.observeForever(progressValueObserver)

        // Taps on a state in the adapter list reach onClickedServiceState on the main thread.
        disposables.add(serviceStatesListAdapter.serviceStateSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    onClickedServiceState(it)
                })

        disposables.add(notificationCenter.receive<MessageNotification> {
            logger.d("receive MessageNotification $it ")
            // The value is assigned with setValue, which LiveData allows only on the main thread.
            messageReceived.value = it.message
        })
    }

    /**
     * Elvis binds tighter than &&, so this reads as (requestBoxs ?: false) && isAccepted().
     */
    val showServiceBoxes: LiveData<Boolean> = Transformations.map(service) {
        service.value?.requestBoxs ?: false && service.value.isAccepted()
    }

    val showServiceInfos: LiveData<Boolean> = Transformations.map(service) {
        (service.value?.infosCount ?: 0) > 0 && service.value.isAccepted()
    }

    /**
     * The two requests run independently, and each turns loading on. Whichever finishes first
     * turns it off.
     */
    fun loadServiceData(){
        logger.d("loadServiceData $serviceId")
        loadService()
        loadServiceStates()
    }

    fun onActivateServiceClicked(view: View){
        onActivateServiceClicked.value = true
    }

    fun onIncidenceButtonClicked(view: View){
        onIncidenceButtonClicked.value = true
    }

    /**
     * Nothing is emitted when there is no service or the phone fails the validity check.
     */
    fun onPhoneCallClicked(view: View){
        service.value?.run {
            if(contactPhone.isValidPhoneNumber()){
                onPhoneCallClicked.value = contactPhone
            }
        }
    }

    fun onGoToLocationClicked(view: View){
        service.value?.run {
            onGoToLocationClicked.value = this
        }
    }

    private fun loadService(){
        showLoading(true)
        disposables.add(
            orderRepository.getService(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveServiceSuccess, this::onRetrieveServiceError))
    }

    private fun loadServiceStates(){
        showLoading(true)
        // doOnNext sleeps 500 ms on the io thread before a non-empty list is delivered. Empty
        // lists pass straight through.
        disposables.add(
            orderRepository.getServiceStates(serviceId)
                .doOnNext {if(it.isNotEmpty()) Thread.sleep(500)}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveServiceStatesSuccess, this::onRetrieveServiceStatesError))
    }

    /**
     * Called only for a PENDING service. The sibling services it loads decide whether the activate
     * button shows.
     */
    private fun loadServicesInWorkOrder(orderId: Int){
        showLoading(true)
        disposables.add(
            orderRepository.getServices(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveServicesSuccess, this::onRetrieveServicesError))
    }

    fun acceptService(){
        updateServiceStatus(ServiceStatusType.ACTIVE)
    }

    fun discardService(){
        updateServiceStatus(ServiceStatusType.DISCARDED)
    }

    fun completeService(){
        updateServiceStatus(ServiceStatusType.COMPLETED)
    }

    /**
     * The status is written into the Service held by `service` without reassigning the LiveData,
     * so no observer is notified. ACTIVE and COMPLETED send a copy stamped with startDate or
     * realDate, while the held object keeps its old dates. Asking for the status the service
     * already has does nothing.
     */
    private fun updateServiceStatus(serviceStatusType: ServiceStatusType){
        logger.d("updateServiceStatus $serviceStatusType")
        service.value?.run {
            if(status != serviceStatusType.id){
                statusBeforeUpdate = status
                status = serviceStatusType.id
                var serviceUpdate = this
                when(serviceUpdate.status){
                    ServiceStatusType.ACTIVE.id -> serviceUpdate = serviceUpdate.copy (startDate = Date())
                    ServiceStatusType.COMPLETED.id -> serviceUpdate = serviceUpdate.copy (realDate = Date())
                    else -> {}
                }

                updateServiceAtRemote(serviceUpdate)
            }
        }
    }

    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    private fun showLoading(show: Boolean){
        loadingVisibility.value = if(show) View.VISIBLE else View.GONE
    }

    private fun updateServiceAtRemote(service: Service){
        showLoading(true)
        disposables.add(
            orderRepository.updateService(service, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateServiceSuccess, this::onUpdateServiceError))
    }

    private fun onRetrieveServiceSuccess(service: Service) {
        logger.d("onRetrieveServiceSuccess $service")
        showLoading(false)

        // `service` is set before the reads below. serviceStatusType.value reflects the new
        // service only if that mapped LiveData has an active observer, since Transformations.map
        // updates only while observed.
        this.service.value = service
        isStateCompleted.value = service.status == ServiceStatusType.COMPLETED.id

        // Any non-pending status hides the activate button directly. A pending one waits for the
        // sibling services to decide.
        if (service.status == ServiceStatusType.PENDING.id) {
            loadServicesInWorkOrder(service.orderId)
        } else activateServiceVisible.value = false

        serviceDescription.value = if (service.description.isNotEmpty()) service.description else service.serviceTypeName
        serviceState.value = "Estado ${service.status}"

        logger.d("onRetrieveServiceSuccess exchangeServiceId = ${service.exchangeServiceId}")
        logger.d("onRetrieveServiceSuccess infosCount = ${service.infosCount} infos = ${service.infos.size}")
        // Without an exchange, progress is enabled whenever the service is ACTIVE. With an
        // exchange, it also needs SourceConfPending or TargetConfPending, so an ACTIVE service in
        // state Target stays disabled.
        if(service.exchangeOrderState == ExchangeOrderState.NoExchange.value) progressEnabled.value = serviceStatusType.value == ServiceStatusType.ACTIVE
        else progressEnabled.value = serviceStatusType.value == ServiceStatusType.ACTIVE && (service.exchangeOrderState == ExchangeOrderState.SourceConfPending.value ||
                                                                                             service.exchangeOrderState == ExchangeOrderState.TargetConfPending.value)
        // NoExchange also gets ic_exchange_2. Whether the icon is visible comes from
        // exchangeIconVisible.
        exchangeIcon.postValue( if(service.exchangeOrderState == ExchangeOrderState.SourceConfPending.value) R.drawable.ic_exchange_1
                                else R.drawable.ic_exchange_2)
    }

    /**
     * An already realized state opens only if it has files or observations. An unrealized one
     * opens only if the service is not discarded, is active, and the state is the first unrealized
     * one in the list. Otherwise a message is shown.
     */
    private fun onClickedServiceState(serviceState: ServiceState){
        service.value?.run {
            if(!serviceState.realized){
                if(!isServiceDiscarded(this)){
                    if(isServiceActive(this)){
                        if(isNextServiceStateToComplete(serviceState)){

                            serviceStateSelected.value = serviceState
                        }else{
                            infoToUser.value = "Debe realizar previamente los estados anteriores."
                        }
                    }else{
                        infoToUser.value = "El servicio no está activado"
                    }
                }else{
                    infoToUser.value = "El servicio está descartado."
                }
            }else{
                if(isWorthOpenServiceState(serviceState)) serviceStateSelected.value = serviceState
                else infoToUser.value = "El estado no tiene información que consultar."
            }
        }
    }

    private fun isNextServiceStateToComplete(serviceState: ServiceState): Boolean{
        // The first unrealized state in list order is compared with ==. When every state is
        // realized there is no candidate, and the result is true.
        val nextServiceStateToComplete = serviceStatesListAdapter.serviceStatesList.firstOrNull { !it.realized }
        return nextServiceStateToComplete?.run {this == serviceState} ?: true
    }

    private fun isServiceDiscarded(service: Service?): Boolean{
        return (service != null) && (service.status == ServiceStatusType.DISCARDED.id)
    }

    private fun isServiceCompleted(service: Service?): Boolean{
        return (service != null) && (service.status == ServiceStatusType.COMPLETED.id)
    }

    private fun isWorthOpenServiceState(serviceState: ServiceState): Boolean{
        return serviceState.hasFiles || serviceState.observations.isNotEmpty()
    }

    private fun isAnyServiceActive(services: List<Service>): Boolean{
        return services.any { isServiceActive(it) }
    }

    private fun isPreviousServicePendingOrActive(services: List<Service>): Boolean{
        // -1 stands for no loaded service and makes the check false. Only services with a strictly
        // lower order count, so the current service never blocks itself.
        val order = service.value?.order ?: -1
        if(order > -1){
            return services.any { it.order < order && (isServiceActive(it) || isServicePending(it)) }
        }

        return false
    }

    private fun isServiceActive(service: Service): Boolean{
        return service.status == ServiceStatusType.ACTIVE.id
    }

    private fun isServicePending(service: Service): Boolean{
        return service.status == ServiceStatusType.PENDING.id
    }

    private fun onUpdateServiceSuccess(service: Service) {
        logger.d("onUpdateServiceSuccess $service")
        showLoading(false)
    }

    private fun onUpdateServiceError(error: Throwable){
        logger.e("onUpdateServiceError $error ${error.stackTrace}")
        // The status is reverted in place, again without notifying observers of `service`.
        statusBeforeUpdate?.let { previous -> service.value?.status = previous }
        statusBeforeUpdate = null
        showError("Error al actualizar el servicio")
        error.printStackTrace()
    }

    private fun onRetrieveServiceError(error: Throwable){
        logger.e("onRetrieveServiceError $error")
        showError("Error al cargar el servicio")
    }

    private fun onRetrieveServiceStatesSuccess(serviceStates: List<ServiceState>) {
        logger.d("onRetrieveServiceStatesSuccess $serviceStates")
        // The states container and the progress container are mutually exclusive: the progress
        // container shows only when the list is empty.
        serviceStatusesContainerVisible.value = serviceStates.isNotEmpty()
        progressContainerVisible.value = serviceStates.isEmpty()
        serviceStatesListAdapter.addAll(serviceStates)
        showLoading(false)
    }

    private fun onRetrieveServiceStatesError(error: Throwable) {
        logger.e("onRetrieveServiceStatesError $error")
        showLoading(false)
    }

    private fun onRetrieveServicesSuccess(services: List<Service>) {
        logger.d("onRetrieveServicesSuccess ${services.size}")
        showLoading(false)

        // For example, if no sibling is active and this service is pending, the button shows. With
        // serviceOrderLock set, it is hidden again if a service with a lower order is pending or
        // active.
        activateServiceVisible.value = !isAnyServiceActive(services) &&
                !isServiceDiscarded(service.value) &&
                !isServiceCompleted(service.value)

        activateServiceVisible.value?.let {
            if(it && serviceOrderLock){
                if(isPreviousServicePendingOrActive(services)){
                    activateServiceVisible.value = false
                }
            }
        }
    }

    private fun onRetrieveServicesError(error: Throwable) {
        logger.e("onRetrieveServicesError $error")
        showLoading(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels in-flight repository calls, so none of the success or error handlers
        // run after the ViewModel is cleared.
        disposables.dispose()
        progressValue.removeObserver(progressValueObserver)
    }
}
