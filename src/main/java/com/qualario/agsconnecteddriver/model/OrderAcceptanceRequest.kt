/*
 * Bundles the order, mobile device, driver and vehicle ids that Moshi serializes under capitalized
 * JSON keys to accept an order.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class OrderAcceptanceRequest(
    @Json(name = "OrderId") val orderId: Int,
    @Json(name = "MobileDeviceId") val mobileDeviceId: Int,
    @Json(name = "DriverId") val driverId: Int,
    @Json(name = "VehicleId") val vehicleId: Int
)
