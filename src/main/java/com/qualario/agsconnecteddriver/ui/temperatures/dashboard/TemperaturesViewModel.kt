/*
 * Keeps the latest status of one vehicle in LiveData, along with a loading-bar visibility flag for
 * data binding. Each fetch subscribes to the temperature repository and posts the result or logs
 * the error. Either way it hides the loading bar. Fetches happen once at construction if the
 * vehicle id is positive, then every 60 seconds on a scheduled pool. onCleared stops the timer and
 * drops pending subscriptions so no callback outlives the view model.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.dashboard

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.VehicleStatus
import com.qualario.agsconnecteddriver.model.oldpremium.Vehicle
import com.qualario.agsconnecteddriver.repository.TemperatureRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TemperaturesViewModel(private var vehicleId: Int) : BaseViewModel() {
    @Inject lateinit var temperaturesRepository: TemperatureRepository
    @Inject lateinit var logger: Logger
    @Inject lateinit var preferences: Preferences

    private val scheduledThreadPoolExecutor = Executors.newScheduledThreadPool(3)
    val vehicleStatus = MutableLiveData<VehicleStatus>()
    val disposables = CompositeDisposable()
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * Runs on a pool thread, so the subscribe inside getTemperatureData happens off the main
     * thread.
     */
    private val statusBackgroundTask: Runnable = Runnable { getTemperatureData() }
    private var statusBackgroundScheduledFuture: ScheduledFuture<*>

    init {
        // The id used for every fetch comes from preferences, replacing the constructor argument.
        this.vehicleId = preferences.vehicleId

        if(vehicleId > 0) {
            showLoadingBar(true)
            getTemperatureData()
        }

        // Polling starts even when the id is not positive. The first run comes 60 seconds after
        // construction and then one run every 60 seconds.
        statusBackgroundScheduledFuture = scheduledThreadPoolExecutor.scheduleAtFixedRate(statusBackgroundTask, 60, 60, TimeUnit.SECONDS)
    }

    override fun onCleared() {
        try {
            // Passing false lets a fetch already running finish instead of interrupting it. Any
            // exception from cancel or shutdown is swallowed, so disposal below still happens.
            statusBackgroundScheduledFuture.cancel(false)
            scheduledThreadPoolExecutor.shutdown()
        } catch (e: Exception) {}

        // Disposes subscriptions still in flight so their callbacks no longer set LiveData values.
        disposables.clear()

        super.onCleared()
    }

    fun getTemperatureData() {
        val disposable = temperaturesRepository.get(vehicleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    vehicleStatus.value = it
                    showLoadingBar(false)
                },
                {
                    logger.e(it)
                    showLoadingBar(false)
                }
            )

        disposables.add(disposable)
    }

    /**
     * Registration is null until the first status has arrived.
     */
    fun getVehicle(): Vehicle {
        val vehicle = Vehicle()
        vehicle.id = vehicleId
        vehicle.registration = vehicleStatus.value?.truckPlate
        vehicle.mti = 9
        vehicle.thermograph = 7
        vehicle.mac = "::34CF"

        return vehicle
    }

    private fun showLoadingBar(i: Boolean) {
        loadingVisibility.value = if(i) View.VISIBLE else View.GONE
    }
}
