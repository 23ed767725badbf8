/*
 * Maps a named point with coordinates and a service id from Spanish-keyed JSON through Moshi.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class PointOfInterest(
    @Json(name = "Nombre") val name: String,
    @Json(name = "Latitud") val latitude: Double,
    @Json(name = "Longitud") val longitude: Double,
    @Json(name = "IdServicio") val serviceId: Int
) {
}
