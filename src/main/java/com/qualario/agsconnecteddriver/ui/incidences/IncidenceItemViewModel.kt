/*
 * Turns one incidence into display-ready observable values for a list row. bind keeps the
 * incidence so a click handler can read it back later, then sets the date text, type, observations
 * and document-icon visibility.
 */
package com.qualario.agsconnecteddriver.ui.incidences

import android.arch.lifecycle.MutableLiveData
import android.text.format.DateUtils
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Incidence

import khronos.toString

class IncidenceItemViewModel : BaseViewModel() {
    val incidenceDate = MutableLiveData<String>()
    val incidenceType = MutableLiveData<String>()
    val incidenceObservations = MutableLiveData<String>()
    val documentIconVisibility = MutableLiveData<Int>()

    var incidence: Incidence? = null

    fun bind(incidence: Incidence) {
        this.incidence = incidence

        val date = incidence.date
        // If the incidence is dated today, only the time is shown. Otherwise it shows the day plus
        // the abbreviated month and time, with the first letter capitalized and every dot
        // stripped. A null date gives an empty string.
        incidenceDate.value = if (date != null) {
                if (DateUtils.isToday(date.time))
                    date.toString("HH:mm")
                else date.toString("d ") +
                        date.toString("MMM HH:mm").capitalize().replace(".", "")
            } else ""

        incidenceType.value = incidence.typeDescription
        incidenceObservations.value = incidence.observations

        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a file keep
        // the same layout.
        documentIconVisibility.value =
                if (incidence.fileId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
