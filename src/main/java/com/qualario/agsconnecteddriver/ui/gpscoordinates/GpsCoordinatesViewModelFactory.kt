package com.qualario.agsconnecteddriver.ui.gpscoordinates

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class GpsCoordinatesViewModelFactory(val serviceId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds GpsCoordinatesViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return GpsCoordinatesViewModel(serviceId) as T
    }
}
