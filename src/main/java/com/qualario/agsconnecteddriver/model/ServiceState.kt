/*
 * Holds one state entry of a service with its attached files, mapped from JSON by Moshi through
 * the @Json names and passed between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order,
 * handing each nested file to ServiceStateFile.CREATOR.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class ServiceState(
    @Json(name = "IdServicio") val serviceId: Int,
    @Json(name = "IdTipoEstado") val stateTypeId: Int,
    @Json(name = "Realizado") var realized: Boolean,
    @Json(name = "Observaciones") var observations: String,
    @Json(name = "Nombre") val name: String,
    @Json(name = "Obligatorio") val required: Boolean,
    @Json(name = "SolicitarFichero") val requestFile: Boolean,
    @Json(name = "OrdenServicio") val serviceOrder: Int,

    @Json(name = "FecMod") var date: Date,

    @Json(name = "Ficheros") var files: List<ServiceStateFile> = listOf(),
    var hasFiles: Boolean = files.isNotEmpty()
):  Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Each write here must match the read at the same position in createFromParcel, so adding,
     * removing or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId);
        parcel.writeInt(stateTypeId);
        parcel.writeInt(if (realized) 1 else 0);
        parcel.writeString(observations);
        parcel.writeString(name);
        parcel.writeInt(if (required) 1 else 0);
        parcel.writeInt(if (requestFile) 1 else 0);
        parcel.writeInt(serviceOrder);
        parcel.writeSerializable(date);

        // Files are written as a count followed by each file
        parcel.writeInt(files.size);
        for (file in files) {
            file.writeToParcel(parcel, 0);
        }

        parcel.writeInt(if (hasFiles) 1 else 0);
    }

    class Creator: Parcelable.Creator<ServiceState> {
        override fun createFromParcel(`in`: Parcel): ServiceState {
            val serviceId = `in`.readInt();
            val stateTypeId = `in`.readInt();
            val realized = `in`.readInt() != 0;
            val observations = `in`.readString()!!;
            val name = `in`.readString()!!;
            val required = `in`.readInt() != 0;
            val requestFile = `in`.readInt() != 0;
            val serviceOrder = `in`.readInt();
            val date = `in`.readSerializable() as Date;

            // The count written before the files sizes this list. For example, a count of 2 makes
            // two nested reads, each taking exactly the five fields that ServiceStateFile writes.
            val files = MutableList(`in`.readInt()) { ServiceStateFile.CREATOR.createFromParcel(`in`); }
            val hasFiles = `in`.readInt() != 0;

            return ServiceState(
                serviceId, stateTypeId, realized, observations, name, required, requestFile, serviceOrder, date, files, hasFiles);
        }

        override fun newArray(size: Int): Array<ServiceState?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceState> = Creator()
    }
}
