/*
 * Holds the text and visibility for one work order row in the spinner's open dropdown: the name, a
 * count label ending in "servicios", and a new-order marker that is visible only while the order
 * has no acceptance date.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.qualario.agsconnecteddriver.model.WorkOrder

class SpinnerItemWorkOrderDropdownViewModel {

    val workOrderName: MutableLiveData<String> = MutableLiveData()
    val servicesInWorkOrder: MutableLiveData<String> = MutableLiveData()
    val newWorkOrderVisibility = MutableLiveData<Int>()

    fun bind(workOrder: WorkOrder) {
        workOrderName.value = workOrder.name
        servicesInWorkOrder.value = "${workOrder.servicesCount} servicios"
        newWorkOrderVisibility.value = if (workOrder.acceptanceDate == null) View.VISIBLE else View.INVISIBLE
    }
}
