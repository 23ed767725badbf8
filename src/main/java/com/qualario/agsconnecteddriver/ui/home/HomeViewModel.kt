/*
 * Backs the home screen: at construction it fills its LiveData from Preferences and the device id
 * and subscribes to message and work-order pushes to refetch those lists. loadAppModules then
 * builds the module list from vehicle and permission rules and keeps unread and deferred counts
 * live from the repositories. checkIdRequiredTime unlinks the driver and vehicle once a day after
 * a configured time. Every Rx subscription goes into one CompositeDisposable, released in
 * onCleared; init reads the injected fields, so they must already be set when it runs.
 */
package com.qualario.agsconnecteddriver.ui.home

import android.arch.lifecycle.MutableLiveData
import android.content.Context

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.fcm.MessageNotification
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.fcm.WorkOrderNotification
import com.qualario.agsconnecteddriver.model.AppModule
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences
import com.qualario.agsconnecteddriver.utils.extension.getAndroidId
import com.qualario.agsconnecteddriver.utils.extension.hour
import com.qualario.agsconnecteddriver.utils.extension.minute
import com.qualario.agsconnecteddriver.utils.extension.ssubstring

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import javax.inject.Inject

import khronos.Dates
import khronos.ago
import khronos.day
import khronos.with

class HomeViewModel : BaseViewModel() {

  @Inject lateinit var appContext: Context
  @Inject lateinit var fileRepository: FileRepository
  @Inject lateinit var logger: Logger
  @Inject lateinit var messageRepository: MessageRepository
  @Inject lateinit var mobileDeviceRepository: MobileDeviceRepository
  @Inject lateinit var notificationCenter: NotificationCenter
  @Inject lateinit var orderRepository: OrderRepository
  @Inject lateinit var preferences: Preferences

  val appModuleListAdapter = AppModuleListAdapter()
  val selectedAppModule = appModuleListAdapter.selectedAppModule
  val deviceId = MutableLiveData<String>()
  val deviceAlias = MutableLiveData<String>()
  val appModulesLoaded = MutableLiveData<Int>()
  val driverVisible = MutableLiveData<Boolean>()
  val driverName = MutableLiveData<String>()
  val vehiclePlate = MutableLiveData<String>()
  val onDriverVehicleUnlinked = MutableLiveData<Boolean>()

  private val disposables = CompositeDisposable()
  private var modules = listOf<AppModule>()

  init {
    // The shown device id is the first six characters of the Android id, upper-cased.
    deviceId.value = appContext.getAndroidId().ssubstring(0, 6).toUpperCase()
    deviceAlias.value = preferences.mobileDeviceAlias
    // The driver row is visible only when identificacionType is positive.
    driverVisible.value = (preferences.identificacionType > 0)
    driverName.value = preferences.driverName
    vehiclePlate.value = preferences.vehiclePlate
    fileRepository.clean()
    // Each pushed message triggers a refetch for its side effect only; results and errors are
    // discarded, and the inner subscription is kept so it is disposed with the rest.
    disposables.add(notificationCenter.receive<MessageNotification> {
      messageRepository.getAll(true)
        .subscribe({}, {})
        .let { disposables.add(it) }
    })
    disposables.add(notificationCenter.receive<WorkOrderNotification> {
      orderRepository.getAll(false)
        .subscribe({}, {})
        .let { disposables.add(it) }
    })
  }

  fun loadAppModules(modules: List<AppModule>) {
    this.modules = modules
    if (preferences.vehicleId == 0) {
      // Module id 4 is dropped whenever vehicleId is 0.
      this.modules = this.modules.filterNot { it.id == 4 }
    }
    modules.firstOrNull { it.id == 1 }?.run {
      // Seeds the badge synchronously so it shows before the deferred-task stream first emits.
      deferredCount = messageRepository.getDeferredTasksSize()
      messageRepository.getAll()
        .concatMap { Flowable.just(it.filter { !it.input && !it.readed }) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only incoming, unread messages count, e.g. 5 messages of which 2 are input and 1 is
          // read gives 2.
          count = it.size
          appModuleListAdapter.update(this)
        }, {})
        .let { disposables.add(it) }
      messageRepository.getDeferredTasks()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          deferredCount = it
          appModuleListAdapter.update(this)
        }, {})
        .let { disposables.add(it) }
    }
    modules.firstOrNull { it.id == 2 }?.run {
      deferredCount = orderRepository.getDeferredTasksSize()
      orderRepository.getAll()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          count = it.size
          appModuleListAdapter.update(this)
        }, {})
        .let { disposables.add(it) }
      orderRepository.getDeferredTasks()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          deferredCount = it
          appModuleListAdapter.update(this)
        }, {})
        .let { disposables.add(it) }
    }
    val permissions = preferences.mobileDevicePermissions
    logger.i("permissions = $permissions")
    // Inserted at the top in reverse, so the list keeps the modules' order
    this.modules.reversed().forEach {
      // A module is added only if every bit of its permission is granted: 0b0110 against 0b0111
      // passes, against 0b0101 gives 0b0100 and fails; a permission of 0 always passes.
      if (it.permission and permissions == it.permission) appModuleListAdapter.add(it, 0)
    }
    appModulesLoaded.value = appModuleListAdapter.itemCount
  }

  fun fcmTokenReceived(token: String) {
    logger.i("token = $token")
    // The full Android id is used here, not the six-character display form.
    mobileDeviceRepository.updateToken(appContext.getAndroidId(), token)
      .subscribe({}, {})
      .let { disposables.add(it) }
  }

  fun unlinkDriverVehicle() {
    mobileDeviceRepository.updateUnlink(preferences.toMobileDevice())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        preferences.clearIdentification()
        // Stamping the unlink date stops checkIdRequiredTime from unlinking again within the next
        // day.
        preferences.lastIdRequiredDate = Dates.today
        onDriverVehicleUnlinked.value = true
      }, {})
      .let { disposables.add(it) }
  }

  fun checkIdRequiredTime() {
    // A time of 0 means no required identification time is configured.
    if (preferences.idRequiredTime.time == 0L) {
      return
    }
    // Today's date at the configured hour and minute, seconds zeroed.
    var idTimeRequired = Dates.today.with(hour = preferences.idRequiredTime.hour(), minute = preferences.idRequiredTime.minute(), second = 0)
    logger.d("HomeViewModel checkIdRequiredTime $idTimeRequired")
    if (idTimeRequired.before(Date())) {
      if (preferences.lastIdRequiredDate.time != 0L) {
        // With a 06:30 setting checked at 08:00, an unlink stamped after 08:00 yesterday returns
        // early, while one stamped two days ago falls through to unlink.
        if (preferences.lastIdRequiredDate >= 1.day.ago) {
          return
        }
      }
      logger.d("HomeViewModel reset id")
      unlinkDriverVehicle()
    }
  }

  override fun onCleared() {
    logger.d("HomeViewModel onCleared")
    super.onCleared()
    // Disposing here cancels every pending refresh and unlink callback so none touches LiveData
    // after the model is cleared.
    disposables.dispose()
  }

}
