package com.qualario.agsconnecteddriver.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A user of the office a message can be sent to. id and userName are the CodUsu and NombreUsu a
 * Message carries; name is the name shown in the list. Id 0 stands for every receiver.
 */
@Parcelize
@Entity
data class Receiver(
        @PrimaryKey
        @Json(name = "CodUsu") val id: Int,
        @Json(name = "NombreUsu") val userName: String = "",
        @Json(name = "Nombre") val name: String
) : Parcelable
