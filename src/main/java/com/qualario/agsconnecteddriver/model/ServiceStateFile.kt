/*
 * Describes one file attached to a service state, read from JSON through the @Json names and
 * parcelled either alone or nested inside a ServiceState parcel. writeToParcel and
 * createFromParcel share the same five-field order, and ServiceState relies on that order to find
 * where the next file begins.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceStateFile(
    @Json(name = "IdServicio") val serviceId: Int,
    @Json(name = "IdTipoEstado") val stateTypeId: Int,
    @Json(name = "IdFichero") val fileId: String,
    @Json(name = "Nombre") val name: String,
    @Json(name = "Tamano") val size: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId);
        parcel.writeInt(stateTypeId);
        parcel.writeString(fileId);
        parcel.writeString(name);
        parcel.writeInt(size);
    }

    class Creator: Parcelable.Creator<ServiceStateFile> {
        override fun createFromParcel(`in`: Parcel): ServiceStateFile {
            val serviceId = `in`.readInt();
            val stateTypeId = `in`.readInt();
            // The !! throws if the parcel holds null here. Both strings are declared non-null, so
            // a parcel written by writeToParcel always has a value at this position.
            val fileId = `in`.readString()!!;
            val name = `in`.readString()!!;
            val size = `in`.readInt();

            return ServiceStateFile(serviceId, stateTypeId, fileId, name, size);
        }

        override fun newArray(size: Int): Array<ServiceStateFile?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceStateFile> = Creator()
    }
}
