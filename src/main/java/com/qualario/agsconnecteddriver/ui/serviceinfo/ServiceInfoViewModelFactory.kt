package com.qualario.agsconnecteddriver.ui.serviceinfo

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class ServiceInfoViewModelFactory(val serviceId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds ServiceInfoViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ServiceInfoViewModel(serviceId) as T
    }
}
