/*
 * Pairs a driver with a vehicle, mapped by Moshi from JSON with capitalised keys such as DriverId
 * and VehiclePlate.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class DriverVehicleLink (
    @Json(name = "DriverId")
    val driverId: Int = 0,
    @Json(name = "DriverName")
    val driverName: String = "",
    @Json(name = "DriverPin")
    val driverPin: String = "",
    @Json(name = "VehicleId")
    val vehicleId: Int = 0,
    @Json(name = "VehiclePlate")
    val vehiclePlate: String = ""
)
