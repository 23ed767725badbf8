/*
 * Describes an incidence tied to an order and a service. Moshi reads it from JSON using the key
 * names given in each @Json annotation, and the class also flattens itself into an Android Parcel.
 * The Parcel constructor reads fields in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class Incidence(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "IdTipoIncidencia")
    val type: Int,
    @Json(name = "TipoDescripcion")
    val typeDescription: String,
    @Json(name = "IdParte")
    var orderId: Int,
    @Json(name = "IdServicio")
    var serviceId: Int,
    @Json(name = "Observaciones")
    var observations: String,
    @Json(name = "FecCre")
    var date: Date?,
    @Json(name = "IdFichero")
    var fileId: String? = null,
    @Json(name = "NombreFichero")
    var fileName: String? = null
): Parcelable {
    /**
     * Only typeDescription and observations are asserted non-null with !!. Date, fileId and
     * fileName may come back as null, which matches their nullable types.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readSerializable() as Date?,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(type)
        writeString(typeDescription)
        writeInt(orderId)
        writeInt(serviceId)
        writeString(observations)
        // A null date is written as is, and the constructor's cast to Date? restores it as null.
        writeSerializable(date)
        writeString(fileId)
        writeString(fileName)
    }

    companion object CREATOR : Parcelable.Creator<Incidence> {
        override fun createFromParcel(source: Parcel): Incidence =
            Incidence(source)

        override fun newArray(size: Int): Array<Incidence?> =
            arrayOfNulls(size)
    }
}
