package com.qualario.agsconnecteddriver.ui.servicestatedetail

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class ServiceStateDetailViewModelFactory(val serviceId: Int, val serviceStateId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds ServiceStateDetailViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ServiceStateDetailViewModel(serviceId, serviceStateId) as T
    }
}
