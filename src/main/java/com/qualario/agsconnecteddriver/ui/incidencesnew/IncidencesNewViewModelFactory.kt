/*
 * Builds an IncidencesNewViewModel from the stored incidence kind and parent id whatever class is
 * requested, so it fits only requests for that view model.
 */
package com.qualario.agsconnecteddriver.ui.incidencesnew

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class IncidencesNewViewModelFactory(private val incidenceOfType: IncidenceOfType,
                                    private val incidenceParentId: Int) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return IncidencesNewViewModel(incidenceOfType, incidenceParentId) as T
    }

}
