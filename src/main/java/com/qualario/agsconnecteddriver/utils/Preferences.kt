/*
 * Declares the stored settings for a device session: device identity and license, driver, vehicle,
 * sync dates, identification timing, company and optional current work order, plus operations to
 * clear them, check identification and build a MobileDevice.
 */
package com.qualario.agsconnecteddriver.utils

import com.qualario.agsconnecteddriver.model.MobileDevice
import java.util.Date

interface Preferences {
    var mobileDeviceInternalId: Int
    var mobileDeviceId: String
    var mobileDeviceAlias: String
    var mobileDevicePermissions: Int
    var mobileDeviceLicense:String
    var driverId: Int
    var driverName: String
    var vehicleId: Int
    var vehiclePlate: String
    var workOrdersUpdateDate: Date
    var messagesUpdateDate: Date
    var idRequiredTime: Date
    var lastIdRequiredDate: Date
    var identificacionType: Int
    /**
     * Nullable, unlike the other properties here, so callers must handle having no current work
     * order.
     */
    var currentWorkOrder: Int?
    var company: String

    fun clearCache()
    fun clearIdentification()
    fun needIdentification(): Boolean

    fun toMobileDevice(): MobileDevice
}
