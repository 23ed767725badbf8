/*
 * Backs a service detail screen: on construction it loads one service and its list of info entries
 * from OrderRepository in parallel, then exposes them as LiveData for data binding. Up to three
 * info entries are mapped onto fixed slots (name, count, confirm count, visibility). The plus and
 * minus handlers edit the confirm counts as text, and saveServiceInfos writes back each slot whose
 * confirm count differs from the loaded value. The loaded list held in serviceInfos is the shared
 * state: saving does nothing until the info load has succeeded, and it changes those same objects
 * in place.
 */
package com.qualario.agsconnecteddriver.ui.serviceinfo

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceInfo
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.extension.isEnded

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * serviceId selects both the service and its infos, and is fixed for the lifetime of the model.
 */
class ServiceInfoViewModel(private val serviceId: Int) : BaseViewModel() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var orderRepository: OrderRepository

    val service: MutableLiveData<Service> = MutableLiveData()
    /**
     * These derived values recompute whenever service is set; Transformations.map only runs its
     * mapping while the result is being observed.
     */
    val serviceStatusType: LiveData<ServiceStatusType> = Transformations.map(service) { ServiceStatusType.getTypeById(it.status) }
    val serviceStatusBackground: LiveData<Int> = Transformations.map(serviceStatusType) { it.drawableRes }
    val serviceDescription: LiveData<String> = Transformations.map(service) {
        // Falls back to the service type name when the description is empty.
        if (it.description.isNotEmpty()) it.description else it.serviceTypeName }
    /**
     * Carries the messages set by the failure handlers.
     */
    val infoToUser: MutableLiveData<String> = MutableLiveData()
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val observations: MutableLiveData<String> = MutableLiveData()
    val isServiceEnded: MutableLiveData<Boolean> = MutableLiveData()

    val infoItem1Name: MutableLiveData<String> = MutableLiveData()
    val infoItem1Count: MutableLiveData<String> = MutableLiveData()
    /**
     * Held as text so the view can bind to it; it is parsed back with toIntOrNull, so any
     * non-numeric text counts as 0.
     */
    val infoItem1ConfirmCount: MutableLiveData<String> = MutableLiveData()
    val infoItem1Visible: MutableLiveData<Boolean> = MutableLiveData()

    val infoItem2Name: MutableLiveData<String> = MutableLiveData()
    val infoItem2Count: MutableLiveData<String> = MutableLiveData()
    val infoItem2ConfirmCount: MutableLiveData<String> = MutableLiveData()
    val infoItem2Visible: MutableLiveData<Boolean> = MutableLiveData()

    val infoItem3Name: MutableLiveData<String> = MutableLiveData()
    val infoItem3Count: MutableLiveData<String> = MutableLiveData()
    val infoItem3ConfirmCount: MutableLiveData<String> = MutableLiveData()
    val infoItem3Visible: MutableLiveData<Boolean> = MutableLiveData()

    private val disposables = CompositeDisposable()
    private val updateDisposables = CompositeDisposable()
    /**
     * Null until onRetrieveInfosSuccess runs; saveServiceInfos reads and changes these same
     * objects.
     */
    private var serviceInfos: List<ServiceInfo>? = null

    /**
     * Placed after every property so the fields and disposables exist before the load starts;
     * logger and orderRepository must already be injected here, or the lateinit access throws.
     */
    init {
        loadServiceInfos()
    }

    fun saveServiceInfos() {
        // Does nothing if the infos have not loaded yet.
        serviceInfos?.let { infos ->
            var disposable: Disposable
            val counts = listOf(infoItem1ConfirmCount, infoItem2ConfirmCount, infoItem3ConfirmCount)
            for (counter in 0 until 3) {
                // Slots beyond the loaded list are skipped; with two infos, only slots 0 and 1 are
                // compared.
                if (counter >= infos.size) {
                    break
                }
                // Empty or non-numeric text is saved as 0.
                val count: Int = counts[counter].value?.toIntOrNull() ?: 0
                val serviceInfo = infos.getOrNull(counter)
                serviceInfo?.let { infoUpdate ->
                    if (infoUpdate.confirmedValue != count) {
                        val previousValue = infoUpdate.confirmedValue
                        // The object is changed before the request, so a second save before the
                        // reply sees the new value and sends nothing for this slot.
                        infoUpdate.confirmedValue = count
                        disposable = orderRepository.updateServiceInfo(infoUpdate)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { onUpdateServiceInfoSuccess() },
                                        {
                                            // Rolls back only if no later save has set another
                                            // value meanwhile. For example, if 5 is saved and then
                                            // 6, and the request for 5 fails after 6 was set, 6
                                            // stays.
                                            if (infoUpdate.confirmedValue == count) {
                                                infoUpdate.confirmedValue = previousValue
                                            }
                                            onUpdateServiceInfoError(it)
                                        })
                        updateDisposables.add(disposable)
                    }
                }
            }
        }
    }

    fun onInfoItem1PlusClicked(view: View) {
        val currentCount = infoItem1ConfirmCount.value?.toIntOrNull() ?: 0
        // Caps at 999: "998" becomes 999, "999" stays 999, and text that is not a number becomes
        // 1.
        val newCount = minOf(currentCount + 1, 999)
        infoItem1ConfirmCount.value = newCount.toString()
    }

    fun onInfoItem1MinusClicked(view: View) {
        val currentCount = infoItem1ConfirmCount.value?.toIntOrNull()
        // Never goes below 0: null or unparseable text gives 0, "0" or "-3" gives 0, and "5" gives
        // 4.
        val newCount = when {
            currentCount == null -> 0
            currentCount <= 0 -> 0
            else -> currentCount - 1
        }
        infoItem1ConfirmCount.value = newCount.toString()
    }

    fun onInfoItem2PlusClicked(view: View) {
        val currentCount = infoItem2ConfirmCount.value?.toIntOrNull() ?: 0
        // Same cap and parsing as slot 1.
        val newCount = minOf(currentCount + 1, 999)
        infoItem2ConfirmCount.value = newCount.toString()
    }

    fun onInfoItem2MinusClicked(view: View) {
        val currentCount = infoItem2ConfirmCount.value?.toIntOrNull()
        // Same floor at 0 as slot 1.
        val newCount = when {
            currentCount == null -> 0
            currentCount <= 0 -> 0
            else -> currentCount - 1
        }
        infoItem2ConfirmCount.value = newCount.toString()
    }

    fun onInfoItem3PlusClicked(view: View) {
        val currentCount = infoItem3ConfirmCount.value?.toIntOrNull() ?: 0
        // Same cap and parsing as slot 1.
        val newCount = minOf(currentCount + 1, 999)
        infoItem3ConfirmCount.value = newCount.toString()
    }

    fun onInfoItem3MinusClicked(view: View) {
        val currentCount = infoItem3ConfirmCount.value?.toIntOrNull()
        // Same floor at 0 as slot 1.
        val newCount = when {
            currentCount == null -> 0
            currentCount <= 0 -> 0
            else -> currentCount - 1
        }
        infoItem3ConfirmCount.value = newCount.toString()
    }

    private fun loadServiceInfos() {
        // One loading flag covers both requests, so whichever callback arrives first clears it.
        showLoading(true)
        disposables.add(orderRepository.getService(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveServiceSuccess(it) },
                        { onRetrieveServiceError(it) })
        )
        // Runs in parallel with getService, so the two results can arrive in either order.
        disposables.add(orderRepository.getServiceInfos(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveInfosSuccess(it) },
                        { onRetrieveInfosError(it) })
        )
    }

    private fun onRetrieveServiceSuccess(service: Service) {
        logger.d("onRetrieveServiceSuccess $service")
        showLoading(false)
        // Setting service triggers serviceStatusType, serviceStatusBackground and
        // serviceDescription for active observers.
        this.service.value = service
        isServiceEnded.value = service.isEnded()
    }

    private fun onRetrieveServiceError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener el servicio"
    }

    private fun onRetrieveInfosSuccess(serviceInfos: List<ServiceInfo>) {
        logger.d("onRetrieveInfosSuccess ${serviceInfos.size}")
        this.serviceInfos = serviceInfos
        val names = listOf(infoItem1Name, infoItem2Name, infoItem3Name)
        val counts = listOf(infoItem1Count, infoItem2Count, infoItem3Count)
        val confirmCounts = listOf(infoItem1ConfirmCount, infoItem2ConfirmCount, infoItem3ConfirmCount)
        val visibilities = listOf(infoItem1Visible, infoItem2Visible, infoItem3Visible)
        // All three slots are written each time, so a shorter list hides the rest. With one info,
        // slot 0 is shown, while slots 1 and 2 are set invisible and keep their previous text.
        for (c in 0 until 3) {
            if (c < serviceInfos.size) {
                visibilities[c].value = true
                val info = serviceInfos.getOrNull(c)
                info?.let {
                    names[c].value = it.infoTypeName
                    counts[c].value = it.value.toString()
                    // Confirm counts start from the stored values, so saving right after loading
                    // sends nothing.
                    confirmCounts[c].value = it.confirmedValue.toString()
                }
            } else {
                visibilities[c].value = false
            }
        }
        showLoading(false)
    }

    private fun onRetrieveInfosError(error: Throwable) {
        logger.e(error)
        showLoading(false)
        infoToUser.value = "Error al obtener infos del servicio"
    }

    private fun onUpdateServiceInfoSuccess() {
    }

    private fun onUpdateServiceInfoError(error: Throwable) {
        // The caller has already rolled back the confirmed value where allowed; here only the
        // message is shown.
        logger.e(error)
        infoToUser.value = "Error al actualizar info de servicio"
    }

    private fun showLoading(show: Boolean) {
        showLoading.value = show
    }

    private fun showError(error: String) {
        infoToUser.value = error
        showLoading(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the load requests. Update requests from saveServiceInfos are left to finish.
        disposables.dispose()
    }

}
