/*
 * Formats one work order for a list row: the title from its name, the subtitle from its service
 * count and the date text from its expected start. Every value stays unset until bind is called.
 */
package com.qualario.agsconnecteddriver.ui.orders

import android.arch.lifecycle.MutableLiveData
import android.text.format.DateUtils

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.WorkOrder

import khronos.toString

class OrderItemViewModel: BaseViewModel() {

  val orderTitle: MutableLiveData<String> = MutableLiveData()
  val orderSubtitle: MutableLiveData<String> = MutableLiveData()
  val orderDate: MutableLiveData<String> = MutableLiveData()

  fun bind(workOrder: WorkOrder) {
    this.orderTitle.value = workOrder.name
    this.orderSubtitle.value = if(workOrder.services.isEmpty()) "Sin servicios." else "Nº de servicios: ${workOrder.services.size}."
    // A start date today shows weekday, day and time. Any other date shows the day, then the
    // capitalized month and time with dots removed, so "ene. 09:30" becomes "Ene 09:30".
    if(DateUtils.isToday(workOrder.expectedStartDate.time)) {
      this.orderDate.value = workOrder.expectedStartDate.toString("EEEE d HH:mm")
    } else {
      this.orderDate.value = "${workOrder.expectedStartDate.toString("d ")}${workOrder.expectedStartDate.toString("MMM HH:mm").capitalize().replace(".", "")}"
    }
  }

}
