/*
 * Shows one work order for acceptance. loadWorkOrder fetches the order, copies its fields into
 * LiveData and compares its driver and vehicle with the identity kept in preferences. A mismatch
 * sets messageVisible true, which hides the accept action and shows the acceptance-request action
 * instead. acceptOrder and acceptanceRequest need workOrder from an earlier successful load, and
 * without it they do nothing. Every subscription is observed on the main thread and held in one
 * CompositeDisposable, which onCleared clears.
 */
package com.qualario.agsconnecteddriver.ui.orders

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.OrderAcceptanceRequest
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import javax.inject.Inject

class OrderAcceptanceViewModel: BaseViewModel() {

  @Inject lateinit var mobileDeviceRepository: MobileDeviceRepository
  @Inject lateinit var orderRepository: OrderRepository
  @Inject lateinit var preferences: Preferences
  @Inject lateinit var logger: Logger

  val workOrderName: MutableLiveData<String> = MutableLiveData()
  val workOrderServices: MutableLiveData<String> = MutableLiveData()
  val workOrderVehicle: MutableLiveData<String> = MutableLiveData()
  val workOrderTrailer: MutableLiveData<String> = MutableLiveData()
  val workOrderDriver: MutableLiveData<String> = MutableLiveData()
  val workOrderDate: MutableLiveData<String> = MutableLiveData()
  val message: MutableLiveData<String> = MutableLiveData()
  val messageVisible: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Neither mapping emits until messageVisible gets its first value, which onRetrieveOrderSuccess
   * sets to false before any checks.
   */
  val acceptVisible: LiveData<Boolean> = Transformations.map(messageVisible) { !it }
  val acceptanceRequestVisible: LiveData<Boolean> = Transformations.map(messageVisible) { it }
  /**
   * Only onRetrieveOrderSuccess sets this, so while it is null acceptOrder and acceptanceRequest
   * return without effect.
   */
  var workOrder: WorkOrder? = null
  var workOrderAccepted: MutableLiveData<Boolean> = MutableLiveData()
  var identifyRequired: MutableLiveData<Boolean> = MutableLiveData()
  var acceptanceRequestCreated: MutableLiveData<Boolean> = MutableLiveData()

  private val disposables = CompositeDisposable()

  fun loadWorkOrder(workOrderId: Int) {
    val disposable = this.orderRepository.getWorkOrder(workOrderId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
          logger.d(it.toString())
          it?.let { this.onRetrieveOrderSuccess(it) }
        }
        ,{
          // Errors are logged.
          logger.e("loadWorkOrder error $it")
        }
      )

    this.disposables.add(disposable)
  }

  fun acceptOrder() {
    // Both dates are written onto the loaded order object before the update is sent, and a failed
    // update does not undo them.
    this.workOrder?.let {
      it.acceptanceDate = Date()
      it.modificationDate = Date()
      this.workOrder?.let {
        this.orderRepository.updateOrder(it)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(::onUpdateOrderSuccess, ::onUpdateOrderError)
          .let { this.disposables.add(it) }
      }
    }
  }

  fun identify() {
    // The local identification is cleared and identifyRequired is raised only after the unlink
    // call succeeds, so a failure leaves the device identified and only logs.
    val disposable = this.mobileDeviceRepository.updateUnlink(this.preferences.toMobileDevice())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        this.preferences.clearIdentification()
        this.identifyRequired.value = true
      }, {
        // Errors are logged.
        this.logger.e("identify error $it")
      })
    this.disposables.add(disposable)
  }

  fun acceptanceRequest() {
    this.workOrder?.let {
      val orderId = it.id
      val deviceId = this.preferences.mobileDeviceInternalId
      val driverId = this.preferences.driverId
      val vehicleId = this.preferences.vehicleId
      // The request pairs the loaded order's id with the device, driver and vehicle ids stored in
      // preferences, not with the ids on the order.
      val orderAcceptance = OrderAcceptanceRequest(orderId, deviceId, driverId, vehicleId)
      this.orderRepository.addOderAcceptanceRequest(orderAcceptance)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::onAcceptanceRequestSuccess, ::onAcceptanceRequestError)
        .let { this.disposables.add(it) }
    }
  }

  private fun onRetrieveOrderSuccess(response: WorkOrder) {
    this.workOrder = response
    val device = this.preferences.toMobileDevice()
    this.workOrderName.value = response.name
    // For example, a servicesCount of 3 gives "3 Servicios".
    this.workOrderServices.value = "${response.servicesCount} Servicios"
    this.workOrderVehicle.value = response.vehicle
    this.workOrderTrailer.value = response.trailer
    this.workOrderDate.value = ""
    // If driverId is zero or negative, the driver label keeps whatever value it already had.
    if(response.driverId > 0)
      this.workOrderDriver.value = if(response.driverId == device.driverId) device.driverName else "Otro"
    // The message state is reset before the checks, so each load starts with acceptance shown.
    this.message.value = ""
    this.messageVisible.value = false
    // An identification type of 0 skips both checks, so no mismatch message can appear.
    if (device.identificacionType.toInt() == 0) {
        return
    }
    // This check runs only when both ids are positive. For example, order driver 7 and device
    // driver 9 show the driver message.
    if(response.driverId > 0 && device.driverId > 0) {
      if(device.driverId != response.driverId) {
        this.message.value = "El conductor asignado al Parte de Trabajo no coincide con el conductor identificado en este dispositivo"
        this.messageVisible.value = true
      }
    }
    // The plate passes if it equals either the tractor or the trailer. Because message holds one
    // string, a vehicle mismatch replaces an earlier driver message.
    if (device.vehicleId > 0) {
        if (response.vehicle.isNotEmpty() || response.trailer.isNotEmpty()) {
            val vehicle = device.vehiclePlate
            if (vehicle != response.vehicle && vehicle != response.trailer) {
                this.message.value = "Ni la tractora ni el remolque asignado al Parte de Trabajo coincide con el vehículo identificado en este dispositivo"
                this.messageVisible.value = true
            }
        }
    }
  }

    private fun onUpdateOrderSuccess(response: WorkOrder) {
      logger.d("onUpdateOrderSuccess $response")
      // This resets the stored update date of the work orders to the epoch after a successful
      // acceptance.
      this.preferences.workOrdersUpdateDate = Date(0)
      this.workOrderAccepted.value = true
  }

  private fun onUpdateOrderError(error: Throwable) {
    logger.e("onUpdateOrderError $error")
  }

  private fun onAcceptanceRequestSuccess(response: Boolean) {
    this.acceptanceRequestCreated.value = true
  }

  private fun onAcceptanceRequestError(error: Throwable) {
    this.logger.e("onUpdateOrderError $error")
    // The error path raises the same flag as success, so observers cannot tell the two apart and
    // only the log differs.
    this.acceptanceRequestCreated.value = true
  }

  override fun onCleared() {
    super.onCleared()
    // Clearing disposes pending subscriptions, so no callback writes LiveData after the ViewModel
    // is gone.
    this.disposables.clear()
  }

}
