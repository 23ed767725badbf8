/*
 * Carries one temperature and a medium temperature for an alias, bound to JSON keys through the
 * @Json names.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class TemperatureReading(
    @Json(name = "Alias") val alias: String,
    @Json(name = "Temperature") val temperature: Double,
    @Json(name = "MediumTemperature") val mediumTemperature: Double
)
