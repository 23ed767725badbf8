/*
 * Turns one Service into display values for a single list row. bind copies the title, address,
 * date, type and status into the LiveData fields, which a layout bound to this view model reads.
 * Every path through bind sets all ten fields, so a reused row never keeps values from an earlier
 * service. The type background is picked first and may then be replaced for a work order change,
 * so the order of those two steps matters.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import java.util.Date

class ServiceItemViewModel : BaseViewModel() {

    val serviceTitle = MutableLiveData<String>()
    val serviceSubtitle = MutableLiveData<String>()
    val serviceSubtileVisible = MutableLiveData<Boolean>()
    val serviceDate = MutableLiveData<Date>()
    val serviceDateVisible = MutableLiveData<Boolean>()
    val serviceType = MutableLiveData<String>()
    val serviceIconText = MutableLiveData<String>()
    val serviceStatusBackground = MutableLiveData<Int>()
    val serviceTypeBackground = MutableLiveData<Int>()
    val serviceIncidencesVisibility = MutableLiveData<Int>()

    fun bind(service: Service) {
        serviceTitle.value = if (service.description.isNotEmpty()) service.description else service.serviceTypeName
        serviceSubtitle.value = service.address
        serviceSubtileVisible.value = service.address.isNotEmpty()
        // A completed service always shows its real date, whatever its expected date holds.
        if (service.status == ServiceStatusType.COMPLETED.id) {
            serviceDateVisible.value = true
            serviceDate.value = service.realDate
        } else if (service.expectedDate.time == 0L) {
            serviceDate.value = null
            serviceDateVisible.value = false
        } else {
            serviceDate.value = service.expectedDate
            serviceDateVisible.value = true
        }
        serviceType.value = service.serviceTypeName

        val serviceStatus = ServiceStatusType.getTypeById(service.status)
        // INVISIBLE rather than GONE keeps the indicator's space in the row, so the layout does
        // not shift between rows.
        serviceIncidencesVisibility.value = if (service.incidencesCount > 0) View.VISIBLE else View.INVISIBLE
        // Cycles five backgrounds by type id. For example, type 7 gives 7 % 5 = 2 and
        // shape_service_type3. A negative id gives a negative remainder, such as -3, and falls to
        // else.
        serviceTypeBackground.value = when (service.serviceType % 5) {
            0 -> R.drawable.shape_service_type1
            1 -> R.drawable.shape_service_type2
            2 -> R.drawable.shape_service_type3
            3 -> R.drawable.shape_service_type4
            4 -> R.drawable.shape_service_type5
            else -> R.drawable.shape_service_type1
        }
        // A work order change overrides the icon text and both backgrounds, including the type
        // background chosen just above.
        if(service.workOrderChange){
            serviceIconText.value = "CP"
            serviceStatusBackground.value = R.drawable.shape_service_order_change
            serviceTypeBackground.value = R.drawable.shape_service_type_order_change
        } else {
            // The icon shows the first character of the status text. first() throws if that text
            // is empty.
            serviceIconText.value = serviceStatus.text.first().toString()
            serviceStatusBackground.value = serviceStatus.drawableRes
        }
    }
}
