/*
 * Backs a screen that shows work orders in a spinner and the services of the selected order in a
 * list, publishing all screen state through LiveData fields. Orders load from OrderRepository
 * inside a coroutine and are fetched remotely when the stored update date is over 60 minutes old
 * or a work order notification arrives. When orders load, the stored current order is selected, or
 * the first by id if none is stored. Selecting an order fills the header fields and starts a
 * services stream that feeds servicesLoaded, which is sampled once a second before it updates the
 * list adapter. Every subscription goes into disposables, which onCleared disposes along with the
 * adapter.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.view.View
import android.widget.AdapterView

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.fcm.MessageNotification
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.fcm.WorkOrderNotification
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import khronos.minute

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ServicesViewModel : BaseViewModel() {

    @Inject lateinit var logger: Logger

    @Inject lateinit var orderRepository: OrderRepository

    @Inject lateinit var notificationCenter: NotificationCenter

    @Inject lateinit var preferences: Preferences

    val workOrdersSpinnerAdapter = WorkOrdersSpinnerAdapter()

    var workOrder: WorkOrder? = null
    /**
     * Holds the last list that passed the one-second sample in init, so the service-state stream
     * can re-emit it with fresh states.
     */
    private var services: List<Service>? = null
    var flexibleAdapter = ServiceListFlexibleAdapter()
    val selectedWorkOrderPos = MutableLiveData<Int>()
    val selectedService = MutableLiveData<Service>()
    val activityTitle = MutableLiveData<String>()
    val workOrderName = MutableLiveData<String>()
    val servicesInWorkOrder = MutableLiveData<String>()
    val loadingVisible = MutableLiveData<Boolean>()
    val workOrderAccepted = MutableLiveData<Boolean>()
    val workOrderDocumentVisibility = MutableLiveData<Int>()
    val workOrderDocumentClicked = MutableLiveData<WorkOrder>()
    val workOrdersLoaded = MutableLiveData<Int>()
    val workOrdersObservations = MutableLiveData<String>()
    val showWorkOrderObservations = MutableLiveData<Boolean>()
    val infoToUser = MutableLiveData<String>()

    /**
     * A null acceptance value counts as not accepted, so the header stays visible until an order
     * is known to be accepted.
     */
    val orderHeaderVisibility: LiveData<Int> = Transformations.map(workOrderAccepted) {
        if (it == true) View.GONE else View.VISIBLE // el pedido ya fue aceptado, ocultamos la cabecera
    }
    val acceptOrder = MutableLiveData<WorkOrder>()
    val messageReceived = MutableLiveData<String>()
    val disposables = CompositeDisposable()
    /**
     * Services subscription of the currently selected order, disposed on the next selection so
     * only one order's services stream stays live.
     */
    private var oldDisposable: Disposable? =  null
    /**
     * Both loadServices and the service-state stream push lists here, and the subscription in init
     * is its only consumer.
     */
    private val servicesLoaded = PublishSubject.create<List<Service>>()

    fun onWorkOrderDocumentClicked(view: View) {
        workOrder?.let {
            workOrderDocumentClicked.value = it
        }
    }

    val onItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            logger.d("onItemSelected")
            // The position indexes the id-sorted list that onRetrieveOrdersSuccess gave the
            // spinner adapter.
            val selectedOrder = workOrdersSpinnerAdapter.getWorkOder(position)
            onOrderSelected(selectedOrder)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            logger.d("onNothingSelected")
        }
    }

    init {
        // sample keeps only the latest list in each 1000 ms window: three lists arriving within
        // 300 ms reach the adapter once, as the third. doOnNext caches the list before the switch
        // to the main thread.
        val subscription = servicesLoaded
            .sample(1000, TimeUnit.MILLISECONDS)
            .doOnNext { list ->
                services = list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRetrieveServicesSuccess, ::onRetrieveServiceError)
        disposables.add(subscription)
        // On any service-state change, the first ACTIVE service of the cached list gets its states
        // reloaded and the list is re-emitted. Until a first sampled list exists, services is null
        // and the event is ignored.
        disposables.add(orderRepository.getAllServiceStates()
            .subscribe({ items ->
                this@ServicesViewModel.services?.let { list ->
                    list.find { it.status == ServiceStatusType.ACTIVE.id }?.apply {
                        this.states = orderRepository.getServiceStatesList(this.id)
                    }
                    servicesLoaded.onNext(list)
                }
            }, { error ->
                logger.e(error)
            })
        )
        loadOrders()
        initClickListener()

        disposables.add(
            notificationCenter.receive<WorkOrderNotification> {
                logger.d("receive WorkOrderNotification $it ")
                // A work order push forces a remote reload, whatever the age of the cache.
                loadOrders(true)
            }
        )
        disposables.add(
            notificationCenter.receive<MessageNotification> {
                logger.d("receive MessageNotification $it ")
                messageReceived.value = it.message
            }
        )

    }

    private fun initClickListener() {
        val disposable = flexibleAdapter.selectedService
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onClickedService(it)
            }
        disposables.add(disposable)
    }

    private fun onClickedService(service: Service) {
        // A null acceptance state is treated as not accepted, so the user gets the message instead
        // of the service.
        if (workOrderAccepted.value == true) {
            selectedService.value = service
        } else {
            infoToUser.value = "Debe aceptar el parte para poder ver los servicios."
        }
    }

    fun loadOrders(remote: Boolean = false) {
        showLoadingBar(true)
        // Reset to 0 while loading; success later writes the order count and failure writes 0
        // again.
        workOrdersLoaded.value = 0
        GlobalScope.launch {
            var forceRemote = remote
            // A stored update date older than 60 minutes forces a remote fetch even when remote is
            // false.
            if (preferences.workOrdersUpdateDate < 60.minute.ago) {
                forceRemote = true
            }
            // An empty result falls back to a remote fetch. With forceRemote false and an empty
            // cache, getAll(true) runs, but the update date is not stamped, because that only
            // happens when forceRemote is true.
            val allOrdersDisposable = orderRepository.getAll(forceRemote)
                .flatMap { orders ->
                    if (orders.isNotEmpty()) {
                        Flowable.just(orders)
                    } else {
                        orderRepository.getAll(true)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (forceRemote) {
                        preferences.workOrdersUpdateDate = Date()
                    }
                }
                .onErrorResumeNext { error: Throwable ->
                    logger.e(error)
                    orderRepository.getAll(false)
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRetrieveOrdersSuccess, ::onRetrieveOrdersError)

            disposables.add(allOrdersDisposable)
        }
    }

    private fun loadServices(orderId: Int): Disposable {
        showLoadingBar(true)
        // Each list is sampled once a second. The first ACTIVE service has its states replaced in
        // place before the list goes to servicesLoaded, where it is sampled again.
        val servicesDisposable = orderRepository.getServices(orderId)
            .sample(1, TimeUnit.SECONDS)
            .doOnNext { list ->
                list.find { it.status == ServiceStatusType.ACTIVE.id }?.apply {
                    this.states = orderRepository.getServiceStatesList(this.id)
                }
                Flowable.just(list)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                servicesLoaded.onNext(list)
            }, { error ->
                onRetrieveServiceError(error)
            })
        disposables.add(servicesDisposable)
        // Returned so onOrderSelected can dispose it on the next selection; it is also held in
        // disposables for onCleared.
        return servicesDisposable
    }

    private fun showLoadingBar(show: Boolean) {
        // Writes only on change, so observers are not notified again with the same visibility.
        if (loadingVisible.value != show) {
            loadingVisible.value = show
        }
    }

    private fun onOrderSelected(workOrder: WorkOrder) {
        logger.d("Selected workOrder $workOrder")
        // Stops the previous order's services stream before the new one starts.
        oldDisposable?.dispose()
        this.workOrder = workOrder
        // Stored so the next orders load selects this order again.
        preferences.currentWorkOrder = workOrder.id
        workOrderAccepted.value = workOrder.acceptanceDate != null
        workOrderName.value = workOrder.name
        // An empty fileId hides the document button.
        workOrderDocumentVisibility.value = if (workOrder.fileId.isEmpty()) View.GONE else View.VISIBLE
        servicesInWorkOrder.value = "${workOrder.servicesCount} servicios"
        showWorkOrderObservations.value = workOrder.observations.isNotEmpty()
        workOrdersObservations.value = workOrder.observations
        oldDisposable = loadServices(workOrder.id)
        workOrder.services.forEach {
            logger.d("servicio = ${it.description} incidencias = ${it.incidencesCount}")
        }

    }

    fun onAcceptWorkOrderClicked(view: View) {
        // An observer of acceptOrder handles acceptance; the value is null if no order was
        // selected yet.
        acceptOrder.value = workOrder
    }

    private fun showError(info: String) {
        showLoadingBar(false)
        infoToUser.value = info
    }

    internal fun onRetrieveOrdersSuccess(orders: List<WorkOrder>) {
        showLoadingBar(false)
        // Sorting by id keeps spinner positions equal to the indexes used below.
        val sortedOrders = orders.sortedBy { it.id }
        workOrdersSpinnerAdapter.update(sortedOrders)
        workOrdersLoaded.value = orders.size
        // A stored current order wins over the first one. With ids [3, 7, 9] and stored 7,
        // position 1 is posted. A stored id not in the list posts nothing.
        var selectedId = sortedOrders.firstOrNull()?.id
        preferences.currentWorkOrder?.let {
            selectedId = it
        }
        selectedId?.let { id ->
            sortedOrders.forEachIndexed { i, workOrder ->
                if (workOrder.id == id) {
                    selectedWorkOrderPos.postValue(i)
                }
            }
        }
    }

    private fun onRetrieveServicesSuccess(services: List<Service>) {
        showLoadingBar(false)
        logger.d("[${Thread.currentThread().id}] onRetrieveServicesSuccess itemCount = ${flexibleAdapter.itemCount} orderId = ${services.firstOrNull()?.orderId}")
        flexibleAdapter.update(services)
    }

    internal fun onRetrieveOrdersError(throwable: Throwable) {
        // showError also hides the loading bar.
        showError("Error al obtener los partes")
        workOrdersLoaded.value = 0
        logger.e(throwable)
    }

    private fun onRetrieveServiceError(error: Throwable) {
        showError("Error al obtener el servicio")
        logger.e(error)
    }

    /**
     * An ACTIVE service beats a non-active one. Otherwise the later startDate wins, and equal
     * start dates fall back to the later expectedDate, with full ties returning s2.
     */
    private fun comparePriority(s1: Service, s2: Service): Service {
        if (s1.status == ServiceStatusType.ACTIVE.id && s2.status != ServiceStatusType.ACTIVE.id) {
            return s1
        }
        if (s2.status == ServiceStatusType.ACTIVE.id && s1.status != ServiceStatusType.ACTIVE.id) {
            return s2
        }
        return if (s1.startDate != s2.startDate) {
            if (s1.startDate.compareTo(s2.startDate) <= 0) s2 else s1
        } else {
            if (s1.expectedDate.compareTo(s2.expectedDate) <= 0) s2 else s1
        }
    }

    override fun onCleared() {
        super.onCleared()
        logger.d("ServicesViewModel onCleared")
        // Disposing the composite also stops the current services subscription, since
        // oldDisposable was added to it.
        disposables.dispose()
        flexibleAdapter.dispose()
    }
}
