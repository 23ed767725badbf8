package com.qualario.agsconnecteddriver.ui.servicedetail

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class ServiceDetailViewModelFactory(val serviceId: Int, val serviceOrderLock: Boolean)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds ServiceDetailViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ServiceDetailViewModel(serviceId, serviceOrderLock) as T
    }
}
