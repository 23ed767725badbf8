/*
 * Parcelable per-service record mapped from JSON through the @Json keys. serviceId and taked are
 * fixed after construction, while delivered and observations can be changed in place.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Boxs(@Json(name = "IdServicio") val serviceId: Int,
                @Json(name = "Recogidas") val taked: Int,
                @Json(name = "Entregadas") var delivered: Int,
                @Json(name = "Observaciones") var observations: String): Parcelable {
    /**
     * The field order here must match the four reads in Creator.createFromParcel: three ints, then
     * one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(serviceId)
            writeInt(taked)
            writeInt(delivered)
            writeString(observations)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<Boxs> {
        override fun createFromParcel(source: Parcel): Boxs =
            with(source) {
                Boxs(readInt(), readInt(), readInt(), readString())
            }

        override fun newArray(size: Int): Array<Boxs?> = arrayOfNulls(size)
    }
}
