/*
 * Drives the driver and vehicle identification screen. It loads the device stored in preferences
 * and uses the identification type to choose which inputs and read-only labels to show. It
 * validates the entered pin and plate and sends the updated device to the server. On success, the
 * returned driver and vehicle data is saved to preferences, success is signalled and the inputs
 * are cleared. Failures reach the view as text in infoToUser, and the pending request is disposed
 * when the view model is cleared.
 */
package com.qualario.agsconnecteddriver.ui.identification

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.MobileDevice
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository
import com.qualario.agsconnecteddriver.repository.Result
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IdentificationViewModel : BaseViewModel() {

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var mobileDeviceRepository: MobileDeviceRepository
    @Inject
    lateinit var preferences: Preferences

    private val mobileDevice = MutableLiveData<MobileDevice>()

    val driverNameVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val driverInputVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val vehiclePlateVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val vehicleInputVisibility: MutableLiveData<Boolean> = MutableLiveData()

    val company: MutableLiveData<String?> = MutableLiveData()
    val driverName: MutableLiveData<String?> = MutableLiveData()
    val driverPin: MutableLiveData<String> = MutableLiveData()
    val vehiclePlate: MutableLiveData<String?> = MutableLiveData()
    val vehicleId: MutableLiveData<String> = MutableLiveData()

    val driverInputError = MutableLiveData<String>()
    val vehicleInputError = MutableLiveData<String>()

    val onValidateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val infoToUser = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * This reads preferences during construction. The lateinit field must already be set, which a
     * superclass constructor running first can do; otherwise the read throws.
     */
    init {
        setMobileDevice(preferences.toMobileDevice())
    }

    private fun setMobileDevice(mobileDevice: MobileDevice) {
        this.mobileDevice.value = mobileDevice
        company.value = mobileDevice.company
        driverName.value = mobileDevice.driverName
        vehiclePlate.value = mobileDevice.vehiclePlate
        // Which inputs are shown depends on the identification type
        mobileDevice.identificacionType.let {
            // Types 1 and 2 show only the vehicle input, types 3 and 4 only the driver input, and
            // type 5 shows both. Any other value sets neither flag.
            when(it) {
                1.toByte(),
                2.toByte() -> {
                    driverInputVisibility.value = false
                    vehicleInputVisibility.value = true
                }
                3.toByte(),
                4.toByte() -> {
                    driverInputVisibility.value = true
                    vehicleInputVisibility.value = false
                }
                5.toByte() -> {
                    driverInputVisibility.value = true
                    vehicleInputVisibility.value = true
                }
            }
        }

        // Each read-only label shows exactly when its input is hidden. If no branch matched, a
        // null flag counts as shown, so type 0 hides both labels.
        driverNameVisibility.value = !(driverInputVisibility.value ?: true)
        vehiclePlateVisibility.value = !(vehicleInputVisibility.value ?: true)
    }

    fun sendIdentification() {
        val identificationType: Byte = mobileDevice.value?.identificacionType ?: 0
        // The required fields differ from the visible ones: the pin is required only for types 4
        // and 5, and the plate only for types 2 and 5. Types 1 and 3 pass validation with empty
        // input.
        val existsDriverInput = identificationType == 4.toByte() || identificationType == 5.toByte()
        val existsVehicleInput = identificationType == 2.toByte() || identificationType == 5.toByte()

        // Null input becomes an empty string, so the empty checks treat null like nothing typed.
        val driverId = driverPin.value ?: ""
        val vehicleId = vehicleId.value ?: ""

        var driverErrors = false
        var vehicleErrors = false

        // Both checks always run, so the driver and vehicle errors can appear together.
        if(existsDriverInput && driverId.isEmpty()) {
            driverInputError.value = "Debe introducir el Pin del conductor"
            driverErrors = true
        }
        if(existsVehicleInput && vehicleId.isEmpty()) {
            vehicleInputError.value = "Debe introducir la Matrícula del vehículo"
            vehicleErrors = true
        }

        if(!driverErrors && !vehicleErrors) {
            // The stored device is changed in place, so the new pin and plate stay on it even if
            // the request fails. If there is no device, an error is shown instead.
            mobileDevice.value?.let { mobileDevice ->
                mobileDevice.apply {
                    driverPin = driverId
                    // The plate is copied only for types 1, 2 and 5. For types 3 and 4, the device
                    // keeps the plate loaded from preferences.
                    if(identificacionType == 1.toByte() ||
                        identificacionType == 2.toByte() ||
                        identificacionType == 5.toByte()) {
                        vehiclePlate = vehicleId
                    }
                }
                sendIdentificationToServer(mobileDevice)
            } ?: showError("No se pudieron obtener los datos del dispositivo")
        }
    }

    /**
     * The update runs on the IO scheduler and the result is handled on the main thread, because
     * setting a LiveData value must happen on the main thread.
     */
    private fun sendIdentificationToServer(mobileDevice: MobileDevice) {
        showLoading(true)
        disposables.add(
            mobileDeviceRepository.updateLink(mobileDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Result<MobileDevice>> {
                    showLoading(false)
                    // A result may carry data, an error message or both. Each is handled on its
                    // own, so both branches can run.
                    it.data?.run {
                        preferences.apply {
                            driverId = this@run.driverId
                            driverName = this@run.driverName
                            vehicleId = this@run.vehicleId
                            vehiclePlate = this@run.vehiclePlate
                        }
                        onValidateSuccess.value = true
                        this@IdentificationViewModel.driverPin.value = ""
                        this@IdentificationViewModel.vehicleId.value = ""
                    }
                    it.errorMessage?.run {
                        showError("Error al identificar el conductor: $this")
                    }
                }, Consumer<Throwable> {
                    // Stream failures show a generic message that leaves out the throwable's
                    // detail.
                    showError("Error al identificar el conductor")
                })
        )
    }

    private fun showError(error: String) {
        // Every error path also hides loading here, so a failure never leaves the spinner showing.
        infoToUser.value = error
        showLoading(false)
    }

    private fun showLoading(show: Boolean) {
        loadingVisibility.value = if(show) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending request from writing to LiveData after the view model is
        // cleared.
        disposables.dispose()
    }
}
