/*
 * Builds IncidencesViewModel with the given order and service ids, which the no-argument default
 * factory cannot pass; modelClass is ignored.
 */
package com.qualario.agsconnecteddriver.ui.incidences

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class IncidencesViewModelFactory(val orderId: Int, val serviceId: Int)
    : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return IncidencesViewModel(orderId, serviceId) as T
    }
}
