/*
 * Moshi-mapped reading for one vehicle, with its registration, thermograph, time and probe values.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Each cold engine zone is nullable and defaults to null when not supplied.
 */
data class VehicleData(
    @Json(name = "Registration") val id: String,
    @Json(name = "Thermograph") val thermograph: Int,
    @Json(name = "Time") val date: Date,
    @Json(name = "Probes") val probes: List<Probe>,
    @Json(name = "ColdEngineZone1") val coldEngineZone1: ColdEngineZone? = null,
    @Json(name = "ColdEngineZone2") val coldEngineZone2: ColdEngineZone? = null,
    @Json(name = "ColdEngineZone3") val coldEngineZone3: ColdEngineZone? = null
)
