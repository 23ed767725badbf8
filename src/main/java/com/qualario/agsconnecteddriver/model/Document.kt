/*
 * Holds a document record and flattens it into an Android Parcel so it can be passed between
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, and CREATOR is what Android calls to rebuild instances.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Document (
    val id : String = "",
    val name : String = "",
    val userName : String = "",
    val date : Date = Date(),
    val input : Boolean = false,
    val readed : Boolean = false,
    var path: String = ""
) : Parcelable {
    /**
     * The !! assertions hold because every string property is non-nullable, so writeToParcel never
     * writes a null string.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readSerializable() as Date,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString()!!

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(userName)
        writeSerializable(date)
        // Booleans travel as 1 or 0, and the constructor reads any nonzero value back as true.
        writeInt(if (input) 1 else 0)
        writeInt(if (readed) 1 else 0)
        writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(source: Parcel): Document =
            Document(source)

        override fun newArray(size: Int): Array<Document?> =
            arrayOfNulls(size)
    }

}
