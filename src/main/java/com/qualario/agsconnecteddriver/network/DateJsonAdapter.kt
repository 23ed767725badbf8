/*
 * Moshi adapter for Date that writes local times as UTC strings and reads UTC strings back as
 * local times, shifting by the default time zone's offset at that instant. Null and dates before
 * the Dates.of(2001) cutoff are replaced by fixed sentinels instead of being converted.
 */
package com.qualario.agsconnecteddriver.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import khronos.Dates
import khronos.toDate
import khronos.toString

class DateJsonAdapter : JsonAdapter<Date>() {

    private val dateFormat = "dd/MM/yyyy HH:mm:ss.SSS"
    private val dateFormat2 = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    override fun toJson(writer: JsonWriter, value: Date?) {
        // In a +02:00 zone, for example, local 12:00:00.000 is written as 10:00:00.000.
        if (value != null && value >= Dates.of(2001))
            writer.value(dateLocalToUTC(value).toString(dateFormat))
        else
            writer.value(Dates.of(1, 1, 1, 0, 0, 0).toString(dateFormat))
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): Date? {
        val jsonDate = (reader.readJsonValue() as String?)?.let {
            // A 19-character value has no milliseconds, so ".000" is appended to fit the .SSS
            // patterns; a 'T' then selects the ISO-style pattern.
            if (it.length == 19) {
                it + ".000"
            } else {
                it
            }
        } ?: return null
        val d = (if (jsonDate.contains("T")) jsonDate.toDate(dateFormat2) else jsonDate.toDate(dateFormat))
        // Old dates, including the year-1 sentinel that toJson writes, read back as the epoch
        // Date(0).
        return if (d >= Dates.of(2001)) dateUTCToLocal(d) else Date(0)
    }

    private fun dateLocalToUTC(localDate: Date): Date {
        try {
            val offset = TimeZone.getDefault().getOffset(localDate.time)
            val calendar = Calendar.getInstance()
            calendar.time = localDate
            calendar.add(Calendar.MILLISECOND, -offset)
            return calendar.time
        } catch (ex: Exception) {
            return localDate
        }
    }

    private fun dateUTCToLocal(utcDate: Date): Date {
        val offset = TimeZone.getDefault().getOffset(utcDate.time)
        val calendar = Calendar.getInstance()
        calendar.time = utcDate
        calendar.add(Calendar.MILLISECOND, offset)
        return calendar.time
    }
}
