/*
 * Persists app settings in a private SharedPreferences file, with each Preferences property mapped
 * to its own key from the companion object. Getters fall back to 0, an empty string or the epoch
 * Date when a key is absent. Setters each write one key through apply(), which updates memory at
 * once and disk in the background. clearCache and clearIdentification reset groups of properties
 * through those same setters, and needIdentification and toMobileDevice read the identification
 * and device fields back out.
 */
package com.qualario.agsconnecteddriver.utils

import android.content.Context
import android.content.SharedPreferences
import com.qualario.agsconnecteddriver.model.MobileDevice
import java.util.Date

@Suppress("MemberVisibilityCanBePrivate")
class LocalPreferences(private val context: Context): Preferences {
    companion object {
        /**
         * Changing this filename opens a different file, so values saved under the old name would
         * no longer be read.
         */
        val PREFS_FILENAME = "com.qualario.agsconnectedriver.prefs_v2"

        val MESSAGES_UPDATE_DATE = "MESSAGES_UPDATE_DATE"

        val MOBILEDEVICE_ALIAS = "MOBILEDEVICE_ALIAS"
        val MOBILEDEVICE_LICENSE = "MOBILEDEVICE_LICENSE"
        val MOBILEDEVICE_ID = "MOBILEDEVICE_ID"
        val MOBILEDEVICE_INTERNAL_ID = "MOBILEDEVICE_INTERNAL_ID"
        val MOBILEDEVICE_PERMISSIONS = "MOBILEDEVICE_PERMISSIONS"

        val WORKORDERS_UPDATE_DATE = "WORKORDERS_UPDATE_DATE"

        val IDENTIFICATION_TYPE = "IDENTIFICATION_TYPE"
        val COMPANY = "COMPANY"
        val DRIVER_ID = "DRIVER_ID"
        val DRIVER_NAME = "DRIVER_NAME"
        val VEHICLE_ID = "VEHICLE_ID"
        val VEHICLE_PLATE = "VEHICLE_PLATE"

        val ID_REQUIRED_TIME = "ID_REQUIRED_TIME"
        val LAST_ID_REQUIRED_DATE = "LAST_ID_REQUIRED_DATE"

        val CURRENT_WORKORDER = "CURRENT_WORKORDER"
    }

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    //region Update dates
    override var messagesUpdateDate: Date
        get() = Date(prefs.getLong(MESSAGES_UPDATE_DATE, 0))
        set(value) {
            // Stored as epoch milliseconds; a missing key reads back as Date(0), the same value
            // clearCache writes.
            prefs.edit().putLong(MESSAGES_UPDATE_DATE, value.time).apply()
        }

    override var workOrdersUpdateDate: Date
        get() = Date(prefs.getLong(WORKORDERS_UPDATE_DATE, 0))
        set(value) {
            prefs.edit().putLong(WORKORDERS_UPDATE_DATE, value.time).apply()
        }
    //endregion

    //region Identification
    override var identificacionType: Int
        get() = prefs.getInt(IDENTIFICATION_TYPE, 0)
        set(value) {
            prefs.edit().putInt(IDENTIFICATION_TYPE, value).apply()
        }

    /**
     * getString can return null, so the elvis turns it into an empty string, making unset and
     * cleared values indistinguishable.
     */
    override var company: String
        get() = prefs.getString(COMPANY, "")?: ""
        set(value) {
            prefs.edit().putString(COMPANY, value).apply()
        }

    override var driverId: Int
        get() = prefs.getInt(DRIVER_ID, 0)
        set(value) {
            prefs.edit().putInt(DRIVER_ID, value).apply()
        }

    override var driverName: String
        get() = prefs.getString(DRIVER_NAME, "")?: ""
        set(value) {
            prefs.edit().putString(DRIVER_NAME, value).apply()
        }

    override var vehicleId: Int
        get() = prefs.getInt(VEHICLE_ID, 0)
        set(value) {
            prefs.edit().putInt(VEHICLE_ID, value).apply()
        }

    override var vehiclePlate: String
        get() = prefs.getString(VEHICLE_PLATE, "")?: ""
        set(value) {
            prefs.edit().putString(VEHICLE_PLATE, value).apply()
        }

    override var idRequiredTime: Date
        get() = Date(prefs.getLong(ID_REQUIRED_TIME, 0))
        set(value) {
            prefs.edit().putLong(ID_REQUIRED_TIME, value.time).apply()
        }

    override var lastIdRequiredDate: Date
        get() = Date(prefs.getLong(LAST_ID_REQUIRED_DATE, 0))
        set(value) {
            prefs.edit().putLong(LAST_ID_REQUIRED_DATE, value.time).apply()
        }
    //endregion

    //region MobileDevice
    override var mobileDeviceAlias: String
        get() = prefs.getString(MOBILEDEVICE_ALIAS, "")?: ""
        set(value) {
            prefs.edit().putString(MOBILEDEVICE_ALIAS, value).apply()
        }

    override var mobileDeviceLicense: String
        get() = prefs.getString(MOBILEDEVICE_LICENSE, "")?: ""
        set(value) {
            prefs.edit().putString(MOBILEDEVICE_LICENSE, value).apply()
        }

    override var mobileDeviceId: String
        get() = prefs.getString(MOBILEDEVICE_ID, "")?: ""
        set(value) {
            prefs.edit().putString(MOBILEDEVICE_ID, value).apply()
        }

    override var mobileDeviceInternalId: Int
        get() = prefs.getInt(MOBILEDEVICE_INTERNAL_ID, 0)
        set(value) {
            prefs.edit().putInt(MOBILEDEVICE_INTERNAL_ID, value).apply()
        }

    override var mobileDevicePermissions: Int
        get() = prefs.getInt(MOBILEDEVICE_PERMISSIONS, 0)
        set(value) {
            prefs.edit().putInt(MOBILEDEVICE_PERMISSIONS, value).apply()
        }
    //endregion

    override var currentWorkOrder: Int?
        get() {
            // 0 marks no work order: only values above zero are returned, so 0 and any negative
            // number both read as null.
            val value = prefs.getInt(CURRENT_WORKORDER, 0)
            return if (value > 0) value else null
        }
        set(value) {
            // Writing null stores 0, which the getter turns back into null.
            prefs.edit().putInt(CURRENT_WORKORDER, value?: 0).apply()
        }

    /**
     * Sets both update dates to the epoch, so later reads of either give Date(0).
     */
    override fun clearCache() {
        messagesUpdateDate = Date(0)
        workOrdersUpdateDate = Date(0)
    }

    override fun clearIdentification() {
        // The stored type decides what is cleared: 1 and 2 clear the vehicle, 3 and 4 the driver,
        // and 5 both; any other type leaves everything unchanged.
        when (identificacionType) {
            1, 2 -> {
                vehicleId = 0
                vehiclePlate = ""
            }
            3, 4 -> {
                driverId = 0
                driverName = ""
            }
            5 -> {
                driverId = 0
                driverName = ""
                vehicleId = 0
                vehiclePlate = ""
            }
        }
    }

    override fun toMobileDevice(): MobileDevice {
        // Builds a MobileDevice from the stored values, passing empty strings in three positions
        // and narrowing identificacionType to Byte.
        return MobileDevice(
            mobileDeviceId,
            mobileDeviceInternalId,
            "",
            mobileDevicePermissions,
            mobileDeviceAlias,
            mobileDeviceLicense,
            "",
            identificacionType.toByte(),
            company,
            driverId,
            driverName,
            "",
            vehicleId,
            vehiclePlate)
    }

    override fun needIdentification(): Boolean {
        // Types below 1 never need identification; otherwise it is needed while a required id is
        // still 0. For example, type 2 with driverId 5 and vehicleId 0 returns true, and types
        // above 5 return false.
        return if (identificacionType < 1) {
            false
        } else {
            when (identificacionType) {
                1 -> vehicleId == 0
                2 -> driverId == 0  || vehicleId == 0
                3 -> driverId == 0
                4, 5 -> driverId == 0 || vehicleId == 0
                else -> false
            }
        }
    }
}
