/*
 * Holds the title and background colour that the service header layout binds to, and bind sets
 * both together from a section name, a status id and a count.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.MutableLiveData

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.ServiceStatusType

class ServiceHeaderItemViewModel : BaseViewModel() {
    val title : MutableLiveData<String> = MutableLiveData()
    val backgroundResource : MutableLiveData<Int> = MutableLiveData()

    fun bind(section: String, status: Int, count: Int) {

        // The active status gets a fixed title with no count. Other statuses show the section and count, so
        // section "A" with count 3 gives "Servicios A (3)".
        if(status == ServiceStatusType.ACTIVE.id){
            title.value = "Servicio Activo"
        }
        else {
            title.value =  "Servicios $section ($count)"
        }

        // Each of the four known statuses maps to its own dark colour resource, and any other
        // status id falls back to the pending colour, so the header background is always set.
        when(status){
            ServiceStatusType.PENDING.id -> backgroundResource.value = R.color.service_pending_dark_t
            ServiceStatusType.ACTIVE.id -> backgroundResource.value = R.color.service_active_dark_t
            ServiceStatusType.COMPLETED.id -> backgroundResource.value = R.color.service_completed_dark_t
            ServiceStatusType.DISCARDED.id -> backgroundResource.value = R.color.service_discarded_dark_t
            else -> backgroundResource.value = R.color.service_pending_dark_t
        }
    }
}
