/*
 * Describes a mobile device request that Moshi serializes with capitalized JSON keys; only
 * requestType and id are required, every other field defaulting to empty text or zero.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

class MobileDeviceRequest(
    @Json(name = "RequestType") val requestType: Int,
    @Json(name = "Id") val id: String,
    @Json(name = "Token")  val token: String = "",
    @Json(name = "IdentificationType") val identificacionType: Byte = 0,
    @Json(name = "DriverId") val driverId: Int = 0,
    @Json(name = "DriverName") val driverName: String = "",
    @Json(name = "DriverPin") val driverPin: String = "",
    @Json(name = "VehicleId") val vehicleId: Int = 0,
    @Json(name = "VehiclePlate") val vehiclePlate: String = ""
)
