/*
 * Drives a screen that takes one GPS fix for a service and uploads it as a point of interest. On
 * creation it loads the service through the repository with Rx and wires several MediatorLiveData
 * values that recompute from a set of boolean flags. Provider events reach isGpsEnabled through
 * locationListener, which resets the flags and starts a 30 second timeout (a Handler callback plus
 * a visible countdown). When a location arrives, the timeout stops and sending is offered.
 * sendLocationToServer posts the fix and moves the flags through sending, sent or error, and
 * onCleared releases the subscriptions and timers.
 */
package com.qualario.agsconnecteddriver.ui.gpscoordinates

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.location.Address
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.PointOfInterest
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.repository.OrderRepository
import com.qualario.agsconnecteddriver.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import khronos.toString
import kotlin.math.ceil

class GpsCoordinatesViewModel
constructor(private val serviceId: Int):
        BaseViewModel() {

    companion object {
        /**
         * Milliseconds; used as both the Handler delay and the CountDownTimer length, so the
         * countdown reaching zero and the timeout error happen at about the same moment.
         */
        private const val MAX_TIME_TO_WAIT_LOCATION = 30000L
    }

    //region Dependencies -------------------------------------------------------------------------
    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var logger: Logger
    //endregion -----------------------------------------------------------------------------------

    //region Properties ---------------------------------------------------------------------------
    private var handler: Handler? = null
    //endregion -----------------------------------------------------------------------------------

    //region Public members -----------------------------------------------------------------------
    val loadingVisibility = MediatorLiveData<Boolean>()
    val expectedDate = MutableLiveData<String>()
    val expectedHour = MutableLiveData<String>()
    val service = MutableLiveData<Service>()
    val serviceDescription = MutableLiveData<String>()
    // Runs whenever service is set, turning the numeric status into its type;
    // serviceStatusBackground then maps that type to its drawable.
    val serviceStatusType: LiveData<ServiceStatusType> = Transformations.map(service) { service ->
        ServiceStatusType.getTypeById(service.status)
    }
    val serviceStatusBackground: LiveData<Int> = Transformations.map(serviceStatusType) { statusType ->
        statusType.drawableRes
    }
    // Set true when the provider is enabled, and false once a location arrives, the wait times out
    // or the provider is disabled.
    val requestLocationUpdates = MutableLiveData<Boolean>()
    val requestEnableGps = MutableLiveData<Boolean>()
    val errorRetrievingCoordinates = MutableLiveData<Boolean>()
    val waitingCoordinates = MutableLiveData<Boolean>()
    val countDownText = MutableLiveData<String>()
    val showSendCoordinatesToServer = MutableLiveData<Boolean>()
    val sendingCoordinates = MutableLiveData<Boolean>()
    val coordinatesSent = MutableLiveData<Boolean>()
    val errorSendingCoordinates = MutableLiveData<Boolean>()
    val address = MutableLiveData<String>()
    // address is reset to an empty string rather than null, so this stays false until a resolved
    // address line is posted.
    val showAddress: LiveData<Boolean> = Transformations.map(address) {
        !it.isNullOrEmpty()
    }
    val infoTextMessage = MediatorLiveData<String>()
    val gpsButtonContainerType = MediatorLiveData<GpsButtonContainerType>()
    val location = MutableLiveData<Location>()
    val showInfoText: LiveData<Boolean> = Transformations.map(infoTextMessage) {
        !it.isNullOrEmpty()
    }
    val showButtonContainer = MediatorLiveData<Boolean>()
    //endregion -----------------------------------------------------------------------------------

    //region Location Listener --------------------------------------------------------------------
    val locationListener = object : LocationListener {

        // Each update goes through makeUseOfNewLocation, which ends the wait and offers sending.
        override fun onLocationChanged(location: Location) {
            logger.d("GPS NewLocation $location")
            makeUseOfNewLocation(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
            logger.d("GPS onStatusChanged $provider $status $extras")
        }

        // Enabling or disabling the provider restarts the whole capture through isGpsEnabled,
        // discarding any previous fix.
        override fun onProviderEnabled(provider: String) {
            logger.d("GPS onProviderEnabled")
            isGpsEnabled(true)
        }

        override fun onProviderDisabled(provider: String) {
            logger.d("GPS onProviderDisabled")
            isGpsEnabled(false)
        }
    }
    //endregion -----------------------------------------------------------------------------------

    //region CountDown Timer ----------------------------------------------------------------------

    private val onTimerReach = Runnable {
        // Fires only if no location cancelled it within MAX_TIME_TO_WAIT_LOCATION; the error flag
        // then makes the button container show ERROR_RETRIEVING_COORDINATES unless enabling GPS is
        // also requested.
        errorRetrievingCoordinates.value = true
        waitingCoordinates.value = false
        requestLocationUpdates.value = false
    }

    // Ticks every 1000 ms only to update countDownText; the timeout itself is raised by
    // onTimerReach, not by onFinish.
    private val countDownTimer = object : CountDownTimer(MAX_TIME_TO_WAIT_LOCATION, 1000) {
        override fun onFinish() {
            countDownText.value = ""
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounds up so the display never shows zero early, e.g. 29400 ms left gives ceil(29.4)
            // = 30 and 400 ms gives 1.
            val seconds = ceil(millisUntilFinished / 1000.0).toInt()
            countDownText.value = "$seconds segundos"
        }
    }

    // Must be initialized before init, which subscribes in loadService()
    private val disposables = CompositeDisposable()
    //endregion -----------------------------------------------------------------------------------

    //region Init ---------------------------------------------------------------------------------
    init {
        // Mediators are wired after the subscription is started; each mediator recomputes from all
        // of its sources on any change, so the order of the init calls does not change the
        // results.
        loadService()
        initLoadingLiveData()
        initInfoTextLiveData()
        initShowButtonContainerLiveData()
        initGpsButtonContainerType()
    }

    // Any of the four flags changing recomputes the type from all four current values.
    private fun initGpsButtonContainerType() {
        gpsButtonContainerType.addSource(requestEnableGps) {
            gpsButtonContainerType.value = computeGpsButtonContainerType()
        }
        gpsButtonContainerType.addSource(errorRetrievingCoordinates) {
            gpsButtonContainerType.value = computeGpsButtonContainerType()
        }
        gpsButtonContainerType.addSource(showSendCoordinatesToServer) {
            gpsButtonContainerType.value = computeGpsButtonContainerType()
        }
        gpsButtonContainerType.addSource(errorSendingCoordinates) {
            gpsButtonContainerType.value = computeGpsButtonContainerType()
        }
    }

    private fun initShowButtonContainerLiveData() {
        showButtonContainer.addSource(gpsButtonContainerType) {
            showButtonContainer.value = computeShowButtonContainer()
        }
        showButtonContainer.addSource(coordinatesSent) {
            showButtonContainer.value = computeShowButtonContainer()
        }
    }

    // Null flags count as false. Priority runs from enabling GPS, to retrieval error, to sending
    // error, to the send button. After a failed send, showSendCoordinatesToServer is false and
    // errorSendingCoordinates is true, which gives ERROR_SENDING_COORDINATES.
    private fun computeGpsButtonContainerType(): GpsButtonContainerType {
        val requestEnableGpsActive = requestEnableGps.value ?: false
        val errorRetrievingCoordinatesActive = errorRetrievingCoordinates.value ?: false
        val showSendCoordinatesToServerActive = showSendCoordinatesToServer.value ?: false
        val errorSendingCoordinatesActive = errorSendingCoordinates.value ?: false

        return when {
            requestEnableGpsActive -> GpsButtonContainerType.ENABLE_GPS
            errorRetrievingCoordinatesActive -> GpsButtonContainerType.ERROR_RETRIEVING_COORDINATES
            errorSendingCoordinatesActive -> GpsButtonContainerType.ERROR_SENDING_COORDINATES
            showSendCoordinatesToServerActive -> GpsButtonContainerType.SEND_COORDINATES
            else -> GpsButtonContainerType.EMPTY
        }
    }

    // The container hides once coordinates are sent, even if a type other than EMPTY is still
    // computed.
    private fun computeShowButtonContainer(): Boolean {
        val coordinatesSentValue = coordinatesSent.value ?: false
        val gpsButtonContainerTypeValue = gpsButtonContainerType.value ?: GpsButtonContainerType.EMPTY
        return !coordinatesSentValue && gpsButtonContainerTypeValue != GpsButtonContainerType.EMPTY
    }

    private fun initInfoTextLiveData() {
        infoTextMessage.addSource(waitingCoordinates) {
            infoTextMessage.value = computeInfoTextMessage()
        }
        infoTextMessage.addSource(sendingCoordinates) {
            infoTextMessage.value = computeInfoTextMessage()
        }
        infoTextMessage.addSource(coordinatesSent) {
            infoTextMessage.value = computeInfoTextMessage()
        }
    }

    // Sent outranks sending, which outranks waiting; the empty string in the last case makes
    // showInfoText false.
    private fun computeInfoTextMessage(): String {
        val coordinatesSentBoolean = coordinatesSent.value ?: false
        val sendingCoordinatesBoolean = sendingCoordinates.value ?: false
        val waitingCoordinatesBoolean = waitingCoordinates.value ?: false

        return when {
            coordinatesSentBoolean -> "Coordenadas enviadas"
            sendingCoordinatesBoolean -> "Enviando coordenadas al servidor"
            waitingCoordinatesBoolean -> "Esperando coordenadas GPS ..."
            else -> ""
        }
    }

    private fun initLoadingLiveData() {
        loadingVisibility.addSource(waitingCoordinates) {
            loadingVisibility.value = computeShowLoading()
        }
        loadingVisibility.addSource(sendingCoordinates) {
            loadingVisibility.value = computeShowLoading()
        }
    }

    //endregion -----------------------------------------------------------------------------------

    //region Load Service -------------------------------------------------------------------------
    private fun loadService() {
        // Work runs on the io scheduler and the callbacks on the main thread, where LiveData.value
        // may be assigned.
        val serviceDisposable = orderRepository.getService(serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { service -> onRetrieveServiceSuccess(service) },
                { error -> onRetrieveServiceError(error)}
            )

        disposables.add(serviceDisposable)
    }
    //endregion -----------------------------------------------------------------------------------

    //region GPS Callbacks ------------------------------------------------------------------------
    fun isGpsEnabled(enabled: Boolean) {
        // clearView runs first so a fix or error from an earlier attempt does not survive a
        // provider change; coordinatesSent and sendingCoordinates are not reset here.
        clearView()
        requestLocationUpdates.value = enabled
        requestEnableGps.value = !enabled
        if (enabled) {
            restartTimers()
        } else {
            stopTimers()
        }
    }

    private fun clearView() {
        // With location null, sendLocationToServer does nothing until a new fix arrives.
        location.value = null
        address.value = ""
        waitingCoordinates.value = false
        errorRetrievingCoordinates.value = false
        showSendCoordinatesToServer.value = false
        errorSendingCoordinates.value = false
    }

    private fun restartTimers() {
        // Cancelling first keeps a repeated enable from leaving an earlier timeout pending; the
        // new Handler binds to the calling thread's looper.
        stopTimers()
        handler = Handler()
        waitingCoordinates.value = true
        handler?.postDelayed(onTimerReach, MAX_TIME_TO_WAIT_LOCATION)
        countDownTimer.start()
    }

    private fun stopTimers() {
        // handler is null before the first restart, so there is then nothing to remove.
        countDownTimer.cancel()
        handler?.removeCallbacks(onTimerReach)
    }

    // A null location is ignored. Otherwise the timeout and countdown are cancelled, so no
    // retrieval error follows a successful fix.
    private fun makeUseOfNewLocation(location: Location?) {
        location?.also {
            address.value = ""
            this.location.value = it
            countDownTimer.cancel()
            handler?.removeCallbacks(onTimerReach)
            waitingCoordinates.value = false
            requestLocationUpdates.value = false
            showSendCoordinatesToServer.value = true
        }
    }
    //endregion -----------------------------------------------------------------------------------

    //region Send Coordinates ---------------------------------------------------------------------
    fun sendLocationToServer() {
        // Does nothing without a stored fix. Hiding the send option and clearing the previous
        // sending error moves the button type off SEND_COORDINATES, which lets a retry start
        // cleanly.
        location.value?.also { location ->
            showSendCoordinatesToServer.value = false
            errorSendingCoordinates.value = false
            sendingCoordinates.value = true
            // Falls back when the service has not loaded, e.g. serviceId 42 gives "Servicio 42".
            val typeName = service.value?.serviceTypeName ?: "Servicio $serviceId"
            val lat = location.latitude
            val lng = location.longitude
            val addPointDisposable = orderRepository
                .addPointOfInterest(PointOfInterest(typeName, lat, lng, serviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSendLocationSuccess() },
                        { error -> onSendLocationError(error) }
                    )
            disposables.add(addPointDisposable)
        }
    }

    private fun onSendLocationSuccess() {
        logger.d("onSendLocationSuccess")
        // The cleared sending flag ends the loading state, and coordinatesSent hides the button
        // container and shows the sent message.
        sendingCoordinates.value = false
        coordinatesSent.value = true
    }

    // Leaves coordinatesSent false so the container stays visible with ERROR_SENDING_COORDINATES,
    // and the stored location remains for another sendLocationToServer call.
    private fun onSendLocationError(throwable: Throwable) {
        logger.e("onSendLocationError $throwable")
        sendingCoordinates.value = false
        coordinatesSent.value = false
        errorSendingCoordinates.value = true
    }
    //endregion -----------------------------------------------------------------------------------

    //region Retrieved Service Callbacks ----------------------------------------------------------
    private fun onRetrieveServiceSuccess(service: Service) {
        logger.d("onRetrieveServiceSuccess $service")
        this.service.value = service
        // An empty description falls back to the service type name.
        serviceDescription.value = if(service.description.isNotEmpty()) {
            service.description
        } else {
            service.serviceTypeName
        }
        // A time of 0 or less is treated as no date and shows empty strings. Otherwise the first
        // character is capitalized and every period is removed, e.g. "5 ene." becomes "5 ene".
        if (service.expectedDate.time > 0) {
            expectedDate.value = service.expectedDate.toString("d MMM")
                .capitalize()
                .replace(".", "")
            expectedHour.value = service.expectedDate.toString("HH:mm")
        } else {
            expectedDate.value = ""
            expectedHour.value = ""
        }
    }

    // Only logs; service stays unset, so the status mappings never emit and sending uses the
    // fallback name.
    private fun onRetrieveServiceError(error: Throwable) {
        logger.e("onRetrieveServiceError $error")

    }
    //endregion -----------------------------------------------------------------------------------

    private fun computeShowLoading(): Boolean {
        // Loading shows while waiting for a fix or while sending.
        return (sendingCoordinates.value == true) || (waitingCoordinates.value == true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending repository callbacks from touching LiveData, and stopTimers
        // keeps the timeout and ticks from firing after the ViewModel is cleared.
        disposables.dispose()
        stopTimers()
    }

    fun locationResolvedAddress(location: Location, address: Address) {
        // postValue allows calls from any thread; a null first line becomes an empty string, which
        // keeps showAddress false.
        this.address.postValue(address.getAddressLine(0) ?: "")
    }
}
