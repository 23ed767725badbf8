/*
 * Turns one ServiceState into the LiveData values that a list row's layout binds to: its name, the
 * realized time, whether the request-file marker shows, a status drawable, a row background and an
 * alpha. Each call to bind sets every field again, so a reused row shows only the latest state.
 */
package com.qualario.agsconnecteddriver.ui.servicedetail

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.ServiceState

import khronos.toString

class ServiceStateItemViewModel : BaseViewModel() {
    val serviceStateTitle = MutableLiveData<String>()
    val serviceStateDate = MutableLiveData<String>()
    val serviceStateRequestFile = MutableLiveData<Int>()
    val serviceStateStatusBackground = MutableLiveData<Int>()
    val serviceStateBackground = MutableLiveData<Int>()
    val serviceStateAlpha = MutableLiveData<Float>()

    fun bind(serviceState: ServiceState) {
        this.serviceStateTitle.value = serviceState.name
        this.serviceStateRequestFile.value = if (serviceState.requestFile) View.VISIBLE else View.GONE
        // An unrealized state gets an empty string, so the row has no time to show.
        this.serviceStateDate.value = if (serviceState.realized) serviceState.date.toString("HH:mm") else ""

        // Realized takes priority, and otherwise any observation or file makes the state active.
        // For example, realized=false with hasFiles=true gives the active shape.
        this.serviceStateStatusBackground.value = if (serviceState.realized) R.drawable.shape_service_state_completed
        else if (serviceState.observations.isNotEmpty() || serviceState.hasFiles) R.drawable.shape_service_state_active
        else R.drawable.shape_service_state_pending

        this.serviceStateBackground.value = if (serviceState.realized) R.drawable.ripple_background_gray_recycler_accent
        else R.drawable.ripple_background_white_recycler_accent
        // Realized rows are drawn at half opacity.
        this.serviceStateAlpha.value = if (serviceState.realized) 0.5f else 1f
    }
}
