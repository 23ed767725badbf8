/*
 * Converts a cold-engine zone into display values for one zone slot. The set point becomes a
 * string through format(2), and the zone's work mode is mapped to a local WorkModeType that
 * carries the label text and icon drawable. Both derived values are computed once at construction
 * from the private constructor properties.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.model.ColdEngineZone
import com.qualario.agsconnecteddriver.utils.extension.format

/**
 * As a data class, its equality and copy cover all four constructor parameters, including the two
 * private ones.
 */
data class ZoneItemModel(val zoneNumber : Int,
                         private val zoneWorkModeType: ColdEngineZone.WorkModeType,
                         private val setPointTemperature: Double,
                         val viewStyle : StyleType = StyleType.DEFAULT
) {
    enum class StyleType{
        DEFAULT,
        DARK
    }

    enum class WorkModeType(val text: String, val iconResId: Int){
        POWER_OFF("Apagado", R.drawable.zone_poweroff),
        COOLING("Enfriando", R.drawable.zone_cooling),
        HEATING("Calentando", R.drawable.zone_heating),
        DEFROST("Descarchando", R.drawable.zone_defrost),
        /**
         * NULL reuses the power-off label and icon, so it shows the same as POWER_OFF.
         */
        NULL( "Apagado", R.drawable.zone_poweroff),
        PRETRIP( "Pretrip", R.drawable.zone_pretrip),
        SLEEP( "Sleep", R.drawable.zone_sleep),
        RESERVED("Reservado", R.drawable.zone_reserved),
    }
    val temperature = setPointTemperature.format(2)
    /**
     * This when is an expression over an enum with no else branch, so the compiler requires a
     * branch for each ColdEngineZone mode; adding a mode there means adding a matching entry here.
     */
    val workModeType = when(zoneWorkModeType) {
        ColdEngineZone.WorkModeType.POWER_OFF -> ZoneItemModel.WorkModeType.POWER_OFF
        ColdEngineZone.WorkModeType.COOLING -> ZoneItemModel.WorkModeType.COOLING
        ColdEngineZone.WorkModeType.HEATING -> ZoneItemModel.WorkModeType.HEATING
        ColdEngineZone.WorkModeType.DEFROST -> ZoneItemModel.WorkModeType.DEFROST
        ColdEngineZone.WorkModeType.NULL -> ZoneItemModel.WorkModeType.NULL
        ColdEngineZone.WorkModeType.PRETRIP -> ZoneItemModel.WorkModeType.PRETRIP
        ColdEngineZone.WorkModeType.SLEEP -> ZoneItemModel.WorkModeType.SLEEP
        ColdEngineZone.WorkModeType.RESERVED -> ZoneItemModel.WorkModeType.RESERVED
    }
}
