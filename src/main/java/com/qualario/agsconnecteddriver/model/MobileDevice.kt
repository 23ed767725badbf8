/*
 * Describes a mobile device record, including its token, permission, license and assigned driver
 * and vehicle, mapped to JSON under the @Json key names; unlike Message it is not Parcelable.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Only id and token lack defaults, and token may be null; idRequiredTime defaults to Date(0), the
 * Unix epoch, while driverPin and vehiclePlate are var so they can be changed in place.
 */
data class MobileDevice(
        @Json(name = "Id") val id: String,
        @Json(name = "InternalId") val internalId: Int = 0,
        @Json(name = "Token") val token: String?,
        @Json(name = "Permission") val permission: Int = 0,
        @Json(name = "Alias") val alias: String = "",
        @Json(name = "License") val license: String = "",
        @Json(name = "AppVersion") val appVersion: String = "",
        @Json(name = "IdentificationType") val identificacionType: Byte = 0,
        @Json(name = "Company") val company: String = "",
        @Json(name = "DriverId") val driverId: Int = 0,
        @Json(name = "DriverName") val driverName : String = "",
        @Json(name = "DriverPin") var driverPin : String = "",
        @Json(name = "VehicleId") val vehicleId : Int = 0,
        @Json(name = "VehiclePlate") var vehiclePlate : String = "",
        @Json(name = "IdRequiredTime") val idRequiredTime : Date = Date(0)
        )
