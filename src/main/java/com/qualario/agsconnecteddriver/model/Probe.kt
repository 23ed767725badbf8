/*
 * Describes a sensor probe: Moshi fills the JSON-keyed identity and reading fields, while the
 * unannotated var fields hold calibration, readings and certifications and can be reassigned. The
 * type and attribute bytes classify the probe, and the temperature value also serves as a validity
 * flag.
 */
package com.qualario.agsconnecteddriver.model

import com.qualario.agsconnecteddriver.model.oldpremium.Certificacion
import com.squareup.moshi.Json

data class Probe(
    @Json(name = "Id") val id: Int,
    @Json(name = "Alias") val alias: String,
    @Json(name = "Type") val type: Byte,
    @Json(name = "Value") val value: Double,
    @Json(name = "MediumValue") val mediumValue: Double,
    @Json(name = "Attributes") val attributes: Byte,
    var description: String = "",
    var serialNumber: Int = 0,
    var firmware: String = "",
    var temOffset: Double = 0.0,
    var temSlope: Double = 0.0,
    var humSlope: Double = 0.0,
    var humOffset: Double = 0.0,
    var humidityValue: Double = 150.0,
    var temperatureValue: Double = 150.0,
    var temperatureMidValue: Double = 150.0,
    var certifications : List<Certificacion> = listOf()
) {
    fun isTemperature(): Boolean {
        return type == ProbeType.ST02.value || type == ProbeType.ST03.value
    }

    fun isHumidity(): Boolean {
        return type == ProbeType.SH01.value || type == ProbeType.SH02.value
    }

    fun isProduct(): Boolean {
        return hasAttribute(ATTRIBUTE_PRODUCT)
    }

    companion object {
        const val ATTRIBUTE_PRODUCT: Byte = 1
    }

    private fun hasAttribute(attribute: Byte): Boolean {
        // The mask is ANDed with the stored attributes, so attributes 3 with mask 1 gives 1
        // (true), and attributes 2 with mask 1 gives 0 (false).
        val result: Int = attribute.toInt() and attributes.toInt()
        return result != 0
    }
    // 150 marks the reading as invalid
    fun invalidaTemperatura() {
        temperatureValue = 150.0
    }
    /**
     * Any value under 100 counts as valid, so both the 150 default and a value reset by
     * invalidaTemperatura fail this check.
     */
    fun isTempValida() : Boolean{
        return temperatureValue < 100
    }
}
