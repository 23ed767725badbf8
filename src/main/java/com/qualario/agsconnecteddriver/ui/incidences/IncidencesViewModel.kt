/*
 * Holds the state for an incidences screen of a work order or one of its services. Construction
 * starts two repository requests that run on the io scheduler and deliver on the main thread into
 * LiveData. One loads the incidences. The other loads the header: the work order when serviceId is
 * 0, otherwise the service. Only the service result also decides whether a new incidence may be
 * added. Subscriptions are collected in disposables and cleared in onCleared.
 */
package com.qualario.agsconnecteddriver.ui.incidences

import android.arch.lifecycle.MutableLiveData

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import khronos.toString

class IncidencesViewModel(val orderId: Int, val serviceId: Int) : BaseViewModel() {
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var orderRepository: OrderRepository

    val incidencesListAdapter: IncidencesAdapter = IncidencesAdapter()
    /**
     * This is the adapter's own LiveData instance, so row taps surface here without extra wiring.
     */
    val incidenceSelected = incidencesListAdapter.selectedIncidence

    val infoToUser = MutableLiveData<String>()
    val loadingVisibility = MutableLiveData<Boolean>()

    val headerInfoText = MutableLiveData<String>()
    val expectedDate = MutableLiveData<String>()
    val expectedHour = MutableLiveData<String>()

    val disableButtonNewIncidence = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    init {
        // init reads orderRepository, so it must already be set when this block runs. Otherwise
        // the lateinit access throws UninitializedPropertyAccessException. Loading is hidden by
        // whichever request first succeeds or fails.
        showLoading(true)

        // Load incidences
        val incidencesFlowable = orderRepository.getIncidences(orderId, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Each emission is passed to onRetrieveIncidencesSuccess and merged into the adapter by
        // id.
        disposables.add(incidencesFlowable.subscribe(this::onRetrieveIncidencesSuccess,
                this::onRetrieveIncidencesError))

        // Load order or service
        if (serviceId == 0) loadWorkOrder()
        else loadService()
    }

    private fun loadWorkOrder() {
        val workOrderFlowable = orderRepository.getWorkOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposables.add(workOrderFlowable.subscribe(this::onRetrieveOrderSuccess,
                this::onRetrieveOrderError))
    }

    private fun loadService() {
        val serviceFlowable = orderRepository.getService(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposables.add(serviceFlowable.subscribe(this::onRetrieveServiceSuccess,
                this::onRetrieveServiceError))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops callbacks from writing to LiveData after the view model is gone.
        disposables.clear()
    }

    /**
     * An error also hides loading, so the spinner never stays on after a failure.
     */
    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    private fun showLoading(show: Boolean) {
        loadingVisibility.value = show
    }

    private fun updateHeader(infoText: String?, date: Date?) {
        headerInfoText.value = infoText

        // A null date becomes 0. Any millis of 0 or less blanks both the date and the hour instead
        // of formatting them.
        val millis = date?.time ?: 0
        if (millis > 0) {
            // capitalize uppercases only the first character, and replace removes every dot from
            // the abbreviated month.
            this.expectedDate.value = date?.toString("d MMM")?.capitalize()?.replace(".", "") ?: ""
            this.expectedHour.value = date?.toString("HH:mm") ?: ""
        } else {
            this.expectedDate.value = ""
            this.expectedHour.value = ""
        }
    }

    private fun onRetrieveIncidencesSuccess(incidences: List<Incidence>) {
        showLoading(false)

        // Repeated deliveries are merged by id in the adapter rather than appended.
        incidencesListAdapter.addAll(incidences)
    }

    private fun onRetrieveIncidencesError(throwable: Throwable) {
        logger.e("onRetrieveIncidencesError $throwable")

        showError("Error al obtener incidencias")
    }

    private fun onRetrieveOrderSuccess(order: WorkOrder) {
        showLoading(false)
        updateHeader(order.name, order.acceptanceDate)
    }

    private fun onRetrieveOrderError(throwable: Throwable) {
        logger.e("onRetrieveOrderError $throwable")

        showError("Error al obtener el parte")
    }

    private fun onRetrieveServiceSuccess(service: Service) {
        showLoading(false)
        updateHeader(service.description, service.expectedDate)

        // The button is disabled only when the status id equals COMPLETED or DISCARDED. For work
        // orders this value is never set, so it stays null.
        disableButtonNewIncidence.value = service.status == ServiceStatusType.COMPLETED.id ||
                service.status == ServiceStatusType.DISCARDED.id
    }

    private fun onRetrieveServiceError(throwable: Throwable) {
        logger.e("onRetrieveServiceError $throwable")

        showError("Error al obtener el servicio")
    }
}
