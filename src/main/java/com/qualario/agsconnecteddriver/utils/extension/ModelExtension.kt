/*
 * Derives display and query values for a Service: a location string, status checks against
 * ServiceStatusType ids, a formatted expected date and time, and a header color. The date and time
 * helpers treat a Date whose dateLocalToUTC copy reads 00:00 as having no time of day.
 */
package com.qualario.agsconnecteddriver.utils.extension

import android.graphics.Color
import android.text.format.DateUtils
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import khronos.toString

fun Service.locationQuery(): String {
    return StringBuilder().apply {
        // Coordinates are used only when both are nonzero, e.g. 40.4 and -3.7 give "40.4,-3.7".
        // Otherwise the non-empty address parts are joined with commas.
        if (latitude != 0.0 && longitude != 0.0) {
            append(latitude.toString())
            append(",")
            append(longitude.toString())
        } else {

            if (address.length > 0) {
                append(address)
            }

            if (postalCode.length > 0) {
                append(",")
                append(postalCode)
            }

            if (city.length > 0) {
                append(",")
                append(city)
            }

            if (state.length > 0) {
                append(",")
                append(state)
            }
        }
    }.toString()
}

fun Service?.isEnded():Boolean {
    return this?.status == ServiceStatusType.COMPLETED.id ||
            this?.status == ServiceStatusType.DISCARDED.id
}

fun Service?.isCompleted():Boolean {
    return this?.status == ServiceStatusType.COMPLETED.id
}

fun Service?.isAccepted():Boolean {
    // A null service is not accepted; any other status than PENDING or SYNCING counts, including
    // COMPLETED and DISCARDED.
    return this != null && this.status != ServiceStatusType.PENDING.id && this.status != ServiceStatusType.SYNCING.id
}

fun Service?.expectedDateFormatted():String {
        var result = ""
        this?.let {
            val date = it.expectedDate ?: return ""
            // A missing date and the epoch value 0 both give an empty string.
            if (date.time == 0L) return ""
            if (DateUtils.isToday(date.time))
                result = date.toString("EEEE d").capitalize()
            else{
                val localDate = date.dateLocalToUTC()
                // Midnight is tested on the shifted copy, but the text uses the original date.
                // With a +1 h offset, 01:00 local counts as midnight, so the full month name is
                // shown.
                if (localDate?.hour() == 0 && localDate?.minute() == 0)
                    result = (date.toString("d ") + date.toString("MMMM").capitalize()).replace(".", "")
                else
                    result = (date.toString("d ") + date.toString("MMM").capitalize() ).replace(".", "")
            }
        }
        return result
    }

fun Service?.expectedTime():String {
        var result = ""
        this?.let {
            val date = it.expectedDate ?: return ""
            if (date.time == 0L) return ""
            val localDate = date.dateLocalToUTC()
            // A time is shown only when the shifted copy is not 00:00, the opposite of the
            // full-month case above.
            if (localDate?.hour() != 0 || localDate?.minute() != 0)
                result = (date.toString("HH:mm")).capitalize().replace(".", "")
        }
        return result
    }

fun Service?.headerBackground():Int{
    // A null service or a false flag gives the second color.
    return if (this?.workOrderChange == true)
        Color.parseColor("#EA3939")
    else Color.parseColor("#3a6f81")
}
