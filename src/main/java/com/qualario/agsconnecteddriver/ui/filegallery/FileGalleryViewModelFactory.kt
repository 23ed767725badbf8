package com.qualario.agsconnecteddriver.ui.filegallery

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class FileGalleryViewModelFactory(val serviceId: Int, val serviceStateId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The view model takes constructor arguments, so this always builds FileGalleryViewModel whatever
     * modelClass is asked for. The cast is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return FileGalleryViewModel(serviceId, serviceStateId) as T
    }
}
