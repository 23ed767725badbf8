package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One info row of a service: the value the office set and the value the driver confirms, which
 * is the only field edited on the device.
 */
data class ServiceInfo(
    @Json(name = "IdServicio") val serviceId: Int,
    @Json(name = "NombreTipoInfo") val infoTypeName: String,
    @Json(name = "Valor") val value: Int,
    @Json(name = "ValorConfirmado") var confirmedValue: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,  // Not nullable
        parcel.readInt(),
        parcel.readInt()
    )

    // Must mirror the Parcel constructor field for field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId)
        parcel.writeString(infoTypeName)
        parcel.writeInt(value)
        parcel.writeInt(confirmedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceInfo {
            return ServiceInfo(parcel)
        }

        override fun newArray(size: Int): Array<ServiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
