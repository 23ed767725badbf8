package com.qualario.agsconnecteddriver.ui.temperatures.dashboard

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class TemperaturesViewModelFactory(val vehicleId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds TemperaturesViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TemperaturesViewModel(vehicleId) as T
    }
}
