/*
 * Loads one service and its box counts for the given service id, exposes them as LiveData for the
 * view, and writes edited counts back. Construction starts two repository requests that run on an
 * IO thread and deliver their results on the main thread. The service feeds the derived status,
 * background and description values, while the box record seeds the editable picked, delivered and
 * observations fields. The plus and minus handlers change those fields as strings, and saveBoxes
 * parses them and writes only when they differ from the last loaded or saved record. Every
 * subscription goes into one CompositeDisposable, which is disposed in onCleared.
 */
package com.qualario.agsconnecteddriver.ui.boxes

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Boxs
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.extension.isEnded

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BoxesViewModel
constructor(private val serviceId: Int) : BaseViewModel() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var orderRepository: OrderRepository

    val service = MutableLiveData<Service>()
    val boxes = MutableLiveData<Boxs>()
    // Status id is mapped to a ServiceStatusType, and that type is then mapped to its drawable, so
    // a new service value updates both.
    val serviceStatusType: LiveData<ServiceStatusType> = Transformations.map<Service, ServiceStatusType>(service, { input ->
              ServiceStatusType.getTypeById(input.status)
        })
    val serviceStatusBackground: LiveData<Int> = Transformations.map<ServiceStatusType, Int>(serviceStatusType, { input ->
              input.drawableRes
        })
    // Falls back to the service type name when the description is empty.
    val serviceDescription: LiveData<String> = Transformations.map<Service, String>(service, { input ->
              (if (input.description.isNotEmpty()) input.description else input.serviceTypeName)
        })
    // Receives the message text from each failure callback.
    val infoToUser = MutableLiveData<String>()
    val showLoading = MutableLiveData<Boolean>()

    val observations = MutableLiveData<String>()
    val isServiceEnded = MutableLiveData<Boolean>()
    val pickedBoxes = MutableLiveData<String>()
    val deliveredBoxes = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    // Loading starts as soon as the object is built, so the repository requests are issued during
    // construction.
    init {
        loadServiceStateData()
    }

    fun saveBoxes() {
        // Empty or non-numeric text such as "12a" parses to null, and the check below then skips
        // the save.
        val delivered = deliveredBoxes.value?.toIntOrNull()
        val picked = pickedBoxes.value?.toIntOrNull()
        val observationsValue = observations.value ?: ""
        if (delivered == null || picked == null) return
        // Boxs takes the picked count before the delivered count.
        val boxes = Boxs(serviceId, picked, delivered, observationsValue)
        // Only persist when something changed
        if (this.boxes.value == boxes) return
        // The boxes value is updated on success, so later saves are compared against the last
        // saved values.
        val disposable = orderRepository.updateServiceBoxs(boxes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ this.boxes.value = boxes; onUpdateBoxesSuccess() }, { error -> onUpdateBoxesError(error) })
        // Keeping the subscription lets onCleared cancel a save still in flight.
        disposables.add(disposable)
    }

    fun onPickedPlusClicked(view: View) {
        // Unparsable or missing text counts as 0, so pressing plus on "" gives "1", and the cap
        // keeps values at three digits.
        var value = (pickedBoxes.value?.toIntOrNull() ?: 0)
        value++
        if (value > 999) value = 999
        pickedBoxes.value = value.toString()
    }

    fun onPickedMinusClicked(view: View) {
        val value = pickedBoxes.value?.toIntOrNull()
        // A null or non-positive value becomes 0, so "5" gives "4", while "0" and "abc" both give
        // "0".
        val newValue = if (value != null && value > 0) value - 1 else 0
        pickedBoxes.value = newValue.toString()
    }

    fun onDeliveredPlusClicked(view: View) {
        var value = (deliveredBoxes.value?.toIntOrNull() ?: 0)
        value++
        if (value > 999) value = 999
        deliveredBoxes.value = value.toString()
    }

    fun onDeliveredMinusClicked(view: View) {
        val value = deliveredBoxes.value?.toIntOrNull()
        val newValue = if (value != null && value > 0) value - 1 else 0
        deliveredBoxes.value = newValue.toString()
    }

    private fun loadServiceStateData() {
        // Both requests share this one flag, and whichever callback runs first sets it back to
        // false.
        showLoading(true)
        val serviceDis = orderRepository.getService(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ service -> onRetrieveServiceSuccess(service) }, { error -> onRetrieveServiceError(error) })
        disposables.add(serviceDis)
        val boxesDis = orderRepository.getServiceBoxs(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ boxes -> onRetrieveBoxesSuccess(boxes) }, { error -> onRetrieveBoxesError(error) })
        disposables.add(boxesDis)
    }

    private fun onRetrieveServiceSuccess(service: Service) {
        logger.d("onRetrieveServiceSuccess $service")
        showLoading(false)
        // Setting the service drives the three mapped LiveData values above.
        this.service.value = service

        isServiceEnded.value = service.isEnded()
    }

    private fun onRetrieveServiceError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener el servicio"
    }

    private fun onRetrieveBoxesSuccess(boxes: Boxs) {
        logger.d("onRetrieveBoxesSuccess $boxes")
        // Stores the loaded record as the baseline that saveBoxes compares against, then copies
        // its fields into the editable values.
        this.boxes.value = boxes
        pickedBoxes.value = boxes.taked.toString()
        deliveredBoxes.value = boxes.delivered.toString()
        observations.value = boxes.observations
        showLoading(false)
    }

    private fun onRetrieveBoxesError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener el estado del servicio"
    }

    private fun onUpdateBoxesSuccess() {
        showLoading(false)
    }

    private fun onUpdateBoxesError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al guardar las cajas"
    }

    private fun showLoading(show: Boolean) {
        showLoading.value = show
    }

    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    // Disposing cancels pending requests, so no callback sets LiveData after the ViewModel is
    // cleared.
    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }

}
