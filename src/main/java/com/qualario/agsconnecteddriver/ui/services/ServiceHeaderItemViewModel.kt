package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.MutableLiveData

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel

class ServiceHeaderItemViewModel : BaseViewModel() {
    val title : MutableLiveData<String> = MutableLiveData()
    val backgroundResource : MutableLiveData<Int> = MutableLiveData()

    fun bind(section: String, status: Int, count: Int) {

        // Status 2 gets a fixed title with no count. Other statuses show the section and count, so
        // section "A" with count 3 gives "Servicios A (3)".
        if(status == 2){
            title.value = "Servicio Activo"
        }
        else {
            title.value =  "Servicios $section ($count)"
        }

        // Unknown statuses fall back to the pending color.
        when(status){
            1 -> backgroundResource.value = R.color.service_pending_dark_t
            2 -> backgroundResource.value = R.color.service_active_dark_t
            3 -> backgroundResource.value = R.color.service_completed_dark_t
            4 -> backgroundResource.value = R.color.service_discarded_dark_t
            else -> backgroundResource.value = R.color.service_pending_dark_t
        }
    }
}
