/*
 * Holds one cold-engine zone's set-point temperature and raw work mode code, with workModeType
 * derived from that code at construction when it is not passed in.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class ColdEngineZone(@Json(name = "SetPointTemperature") val setPointTemperature: Double,
                          @Json(name = "WorkMode")val workMode: Byte,
                          val workModeType: WorkModeType = computeWorkModeType(workMode)) {
    companion object {
        // Maps the raw work mode code to its type; unknown codes map to NULL
        fun computeWorkModeType(workMode: Byte): WorkModeType =
                when(workMode.toInt()) {
                    0 -> ColdEngineZone.WorkModeType.POWER_OFF
                    1 -> ColdEngineZone.WorkModeType.COOLING
                    2 -> ColdEngineZone.WorkModeType.HEATING
                    3 -> ColdEngineZone.WorkModeType.DEFROST
                    4 -> ColdEngineZone.WorkModeType.NULL
                    5 -> ColdEngineZone.WorkModeType.PRETRIP
                    6 -> ColdEngineZone.WorkModeType.SLEEP
                    7 -> ColdEngineZone.WorkModeType.RESERVED
                    else -> ColdEngineZone.WorkModeType.NULL
                }
    }

    enum class WorkModeType {
        POWER_OFF, COOLING, HEATING, DEFROST, NULL, PRETRIP, SLEEP, RESERVED
    }
}
