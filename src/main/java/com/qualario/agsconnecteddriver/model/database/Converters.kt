/*
 * Converts a Date to epoch milliseconds and back, passing null through unchanged both ways.
 */
package com.qualario.agsconnecteddriver.model.database

import java.util.Date

/**
 * Converters of fields in model
 *
 */
class Converters {

    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    fun fromTimestamp(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }
}
