/*
 * Turns a Service into the LiveData fields the active-service row binds to: title, date, type,
 * status icon and colours, address, contact and a states summary. bind fills every field in one
 * pass and must be called again whenever the row shows another service. Later assignments
 * overwrite earlier ones, so the work-order-change check at the end sets the final icon text and
 * backgrounds.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStatusType

import java.util.ArrayList
import java.util.Date

class ServiceActiveItemViewModel : BaseViewModel() {
    val serviceTitle: MutableLiveData<String> = MutableLiveData()
    val serviceDate: MutableLiveData<Date> = MutableLiveData()
    val serviceDateVisible: MutableLiveData<Boolean> = MutableLiveData()
    val serviceType: MutableLiveData<String> = MutableLiveData()
    val serviceIconText: MutableLiveData<String> = MutableLiveData()
    val serviceStatusBackground: MutableLiveData<Int> = MutableLiveData()
    val serviceTypeBackground: MutableLiveData<Int> = MutableLiveData()
    val serviceIncidencesVisibility: MutableLiveData<Int> = MutableLiveData()

    //Service active info
    val addressVisible: MutableLiveData<Boolean> = MutableLiveData()
    val contactVisible: MutableLiveData<Boolean> = MutableLiveData()
    val address: MutableLiveData<String> = MutableLiveData()
    val city: MutableLiveData<String> = MutableLiveData()
    val postalCode: MutableLiveData<String> = MutableLiveData()
    val country: MutableLiveData<String> = MutableLiveData()
    val statesVisible: MutableLiveData<Boolean> = MutableLiveData()
    val statesDescription: MutableLiveData<String> = MutableLiveData()
    val totalStates: MutableLiveData<Int> = MutableLiveData()
    val completedStates: MutableLiveData<Int> = MutableLiveData()
    val postalCodeCity: MutableLiveData<String> = MutableLiveData()
    val stateCountry: MutableLiveData<String> = MutableLiveData()


    fun bind(service: Service) {
        serviceTitle.value = if (service.description.isNotEmpty()) service.description else service.serviceTypeName

        // The address block shows if any one of its four parts is non-empty; the contact block
        // likewise needs only a name or a phone.
        addressVisible.value = service.address.isNotEmpty() || service.city.isNotEmpty() || service.postalCode.isNotEmpty() || service.country.isNotEmpty()
        contactVisible.value = service.contactName.isNotEmpty() || service.contactPhone.isNotEmpty()

        address.value = service.address
        city.value = service.city
        postalCode.value = service.postalCode
        country.value = service.country

        // Postal code and city are joined with a space, and an empty code is dropped: "1000" and
        // "Brussels" give "1000 Brussels", an empty code gives "Brussels". stateCountry follows
        // the same rule.
        postalCodeCity.value = if (service.postalCode.isNotEmpty()) "${service.postalCode} ${service.city}" else "${service.city}"
        stateCountry.value = if (service.state.isNotEmpty()) "${service.state} ${service.country}" else "${service.country}"

        totalStates.value = service.states.size

        // Counts the states whose realized flag is set; with 4 states of which 1 is realized, the
        // summary reads "4 Estados / 1 Completados". A service with no states gives "0 Estados / 0
        // Completados" and hides the block.
        var realizedStates = ArrayList<ServiceState>()
        service.states.forEach {
            if (it.realized) {
                realizedStates.add(it)
            }
        }

        completedStates.value = realizedStates.size
        statesVisible.value = service.states.isNotEmpty()
        statesDescription.value = "${totalStates.value} Estados / ${completedStates.value} Completados"
        //End active info


        if (service.expectedDate.time == 0L) {
            // An expected date at epoch zero (time 0) counts as no date, so the value is cleared
            // and the date is hidden.
            serviceDate.value = null
            serviceDateVisible.value = false
        } else {
            serviceDate.value = service.expectedDate
            serviceDateVisible.value = true
        }

        serviceType.value = service.serviceTypeName

        val serviceStatusType = ServiceStatusType.getTypeById(service.status)

        serviceIconText.value = serviceStatusType.text.first().toString()
        serviceStatusBackground.value = serviceStatusType.drawableRes
        serviceIncidencesVisibility.value = if (service.incidencesCount > 0) View.VISIBLE else View.INVISIBLE

        // The type id is reduced modulo 5 to pick one of five shapes, e.g. type 7 gives 2 and
        // shape_service_type3. A negative type gives a negative remainder, which falls to the else
        // branch.
        val serviceTypeId = service.serviceType % 5

        serviceTypeBackground.value = when (serviceTypeId) {
            0 -> R.drawable.shape_service_type1
            1 -> R.drawable.shape_service_type2
            2 -> R.drawable.shape_service_type3
            3 -> R.drawable.shape_service_type4
            4 -> R.drawable.shape_service_type5
            else -> R.drawable.shape_service_type1
        }

        // A work order change replaces the icon with "CP" and overrides both backgrounds,
        // including the type shape chosen above.
        if (service.workOrderChange) {
            serviceIconText.value = "CP"
            serviceStatusBackground.value = R.drawable.shape_service_order_change
            serviceTypeBackground.value = R.drawable.shape_service_type_order_change
        } else {
            serviceIconText.value = serviceStatusType.text.first().toString()
            serviceStatusBackground.value = serviceStatusType.drawableRes
        }
    }

}
