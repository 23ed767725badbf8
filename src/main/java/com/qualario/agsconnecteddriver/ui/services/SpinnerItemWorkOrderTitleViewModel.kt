/*
 * Holds the text for the spinner's closed title row: the order's name and service count, plus a
 * marker such as "+2" when the list holds three orders, or an empty string when it holds one or
 * none.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.MutableLiveData
import com.qualario.agsconnecteddriver.model.WorkOrder

class SpinnerItemWorkOrderTitleViewModel {

    val workOrderName: MutableLiveData<String> = MutableLiveData()
    val servicesInWorkOrder: MutableLiveData<String> = MutableLiveData()
    val workOrdersHidden: MutableLiveData<String> = MutableLiveData()

    fun bind(workOrder: WorkOrder, workOrdersListSize: Int) {
        workOrderName.value = workOrder.name
        servicesInWorkOrder.value = "${workOrder.servicesCount} servicios"
        workOrdersHidden.value = if(workOrdersListSize>1) "+" + (workOrdersListSize - 1) else ""
    }
}
