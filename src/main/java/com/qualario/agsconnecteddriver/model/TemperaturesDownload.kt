/*
 * Groups a list of temperature readings under a single date, as parsed from JSON by Moshi.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json
import java.util.Date

data class TemperaturesDownload(
    @Json(name = "Date") val date: Date,
    @Json(name = "Readings") val readings: List<TemperatureReading>
)
