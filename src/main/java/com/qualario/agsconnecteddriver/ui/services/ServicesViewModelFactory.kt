package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class ServicesViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Always builds ServicesViewModel, whatever modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ServicesViewModel() as T
    }
}
