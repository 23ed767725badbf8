/*
 * Shifts and reads Date values through Calendar in the device's default time zone. The read
 * helpers report fields as seen in that zone.
 */
package com.qualario.agsconnecteddriver.utils.extension

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date?.dateLocalToUTC():Date? {
    return try {
        // The offset is taken at this instant, so daylight saving is included. With +2 h, 12:00
        // becomes 10:00. A null receiver fails at !! and the catch returns null.
        val offsetFromUTC: Int = TimeZone.getDefault().getOffset(this!!.time)
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(Calendar.MILLISECOND, -offsetFromUTC)
        calendar.time
    } catch (e: Exception) {
        this
    }
}

fun Date.utcToLocal(): Date {
    val offsetFromUTC = TimeZone.getDefault().getOffset(this.time)
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MILLISECOND, offsetFromUTC)
    return calendar.time
}

fun Date.toMinutesOfDay(): Int {
    val timeReferenceDate = Calendar.getInstance()

    timeReferenceDate.time = this

    // For 14:30 this gives 14 × 60 + 30 = 870.
    return timeReferenceDate.get(Calendar.HOUR_OF_DAY) * 60 + timeReferenceDate.get(Calendar.MINUTE)
}

fun Date.getDayOfMonth(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.get(Calendar.DAY_OF_MONTH)
}

fun Date.hour(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.HOUR_OF_DAY)
}

fun Date.minute(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.MINUTE)
}

fun Date.Year(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.YEAR)
}

fun Date.diffMinutes(date1: Date): Double{
    val c0 = Calendar.getInstance()
    c0.time = this
    val c1 = Calendar.getInstance()
    c1.time = date1
    val diff = c0.timeInMillis - c1.timeInMillis
    // The result is positive when this is later than date1; a 90-second gap gives 1.5.
    return (diff / 1000.0) / 60.0
}
