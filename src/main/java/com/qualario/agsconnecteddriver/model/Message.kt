/*
 * Holds one message exchanged with a tablet, read from and written to JSON under the keys named in
 * each @Json annotation, and parcelable so it can pass between Android components.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class Message(
        @Json(name = "Id") val id: Int,
        @Json(name = "TabletId") val tabId: Int,
        @Json(name = "Texto") val text: String,
        @Json(name = "TabletAlias") val tabAlias: String,
        @Json(name = "Entrante") val input: Boolean,
        @Json(name = "Estado") val status: Int,
        @Json(name = "Fecha") val date: Date,
        @Json(name = "CodEmp") val companyId: String,
        @Json(name = "CodDel") val delegationId: Int,
        @Json(name = "CodUsu") val userId: Int,
        @Json(name = "NombreUsu") val userName: String,
        @Json(name = "Leido") var readed: Boolean,
        @Json(name = "IdFicheroAdjunto") val attachmentId: String,
        @Json(name = "NombreFicheroAdjunto") val attachmentName: String,
        var name: String = "",
        var pending: Boolean = false
) : Parcelable
