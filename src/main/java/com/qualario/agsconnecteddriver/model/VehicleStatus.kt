/*
 * Moshi-mapped status that pairs a numeric Id and the truck and trailer registrations with
 * VehicleData readings.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class VehicleStatus(
        @Json(name = "Id") val id: Int,
        @Json(name = "Registration") val truckPlate: String,
        @Json(name = "Trailer") val trailerPlate: String,
        @Json(name = "Data") val data: List<VehicleData>
)
