package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A refuelling sent to the office. fileRaw is the Base64 text of the PDF of the bill, empty when
 * there is none; id and date are left to the server.
 */
data class Refueling(
        @Json(name = "Id") val id: Int,
        @Json(name = "IdParte") val workOrderId: Int?,
        @Json(name = "Fecha") val date: Date?,
        @Json(name = "Importe") val bill: Double,
        @Json(name = "Fichero") val fileRaw: String,
        @Json(name = "Litros") val liters: Int,
        @Json(name = "Parcial") val partial: Boolean
)
