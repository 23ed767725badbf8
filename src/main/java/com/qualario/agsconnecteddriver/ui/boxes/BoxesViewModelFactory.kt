package com.qualario.agsconnecteddriver.ui.boxes

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class BoxesViewModelFactory(val serviceId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds BoxesViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BoxesViewModel(serviceId) as T
    }
}
