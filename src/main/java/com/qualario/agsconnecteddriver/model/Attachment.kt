/*
 * Parcelable attachment record mapped from JSON through the @Json keys, and convertible into a
 * Message. writeToParcel and Creator.createFromParcel must handle the same eight fields in the
 * same order and types, or every later field is read back shifted.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class Attachment(@Json(name = "Id") val id: Int,
                      @Json(name = "Nombre") val name: String,
                      @Json(name = "IdExterno") val externalId: String,
                      @Json(name = "Tamaño") val size: Long = 0,
                      @Json(name = "Fecha") val date: String = "",
                      @Json(name = "IdDestinatario") val receiverId: Int,
                      @Json(name = "Destinatario") val receiverName: String,
                      @Json(name = "Mensaje") val message: String
): Parcelable {
    /**
     * Carries over message, receiverId, receiverName, externalId and name; the other arguments are
     * fixed constants plus the current time from Date().
     */
    fun toMessage(): Message =
            Message(0, 0, message, "", true, 0, Date(), "", 0, receiverId, receiverName, false, externalId, name, "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(name)
            writeString(externalId)
            writeLong(size)
            writeString(date)
            writeInt(receiverId)
            writeString(receiverName)
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<Attachment> {
        override fun createFromParcel(source: Parcel): Attachment =
            with(source) {
                // Reads in write order: id, name, externalId, size, date, receiverId,
                // receiverName, message.
                Attachment(readInt(), readString(), readString(), readLong(),
                            readString(), readInt(), readString(), readString())
            }

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }
}
