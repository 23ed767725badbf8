/*
 * Service holds one service record, with Moshi @Json annotations mapping each JSON key to a
 * constructor parameter, and implements Parcelable so a record can be put into an Android Parcel
 * and rebuilt. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in exactly that order, so adding, removing or reordering a field in one must be
 * mirrored in the other. Nested lists are written as a size followed by each element's own
 * writeToParcel, and rebuilt through each element type's CREATOR.
 */
package com.qualario.agsconnecteddriver.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

/**
 * Only status, startDate, modificationDate, states and infos are var, so these can be changed
 * after creation; the three lists and customerOrder default to empty when a caller omits them.
 */
data class Service(
    @param:Json(name = "Id") val id: Int,
    @param:Json(name = "IdParte") val orderId: Int,
    @param:Json(name = "TipoServicio") val serviceType: Int,
    @param:Json(name = "NombreTipoServicio") val serviceTypeName: String,
    @param:Json(name = "Estado") var status: Int,
    @param:Json(name = "Descripcion") val description: String,
    @param:Json(name = "Domicilio") val address: String,
    @param:Json(name = "CP") val postalCode: String,
    @param:Json(name = "Localidad") val city: String,
    @param:Json(name = "Provincia") val state: String,
    @param:Json(name = "Pais") val country: String,
    @param:Json(name = "Latitud") val latitude: Double,
    @param:Json(name = "Longitud") val longitude: Double,
    @param:Json(name = "FechaPrevistaServicio") val expectedDate: Date,
    @param:Json(name = "FechaInicioServicio") var startDate: Date,
    @param:Json(name = "FechaEntradaPoi") val poiInDate: Date,
    @param:Json(name = "FechaRealServicio") val realDate: Date,
    @param:Json(name = "Observaciones") val observations: String,
    @param:Json(name = "OrdenServicio") val order: Int,
    @param:Json(name = "PersonaContacto") val contactName: String,
    @param:Json(name = "TelefonoContacto") val contactPhone: String,
    @param:Json(name = "FecMod") var modificationDate: Date,
    @param:Json(name = "SolicitarCajas") val requestBoxs: Boolean,
    @param:Json(name = "CambioParte") val workOrderChange: Boolean,
    @param:Json(name = "NumIncidencias") val incidencesCount: Int,
    @param:Json(name = "IdServicioCambioParte") val exchangeServiceId: Int,
    @param:Json(name = "EstadoCambioParte") val exchangeOrderState: Byte,
    @param:Json(name = "Incidencias") val incidences: List<Incidence> = listOf(),
    @param:Json(name = "Estados") var states: List<ServiceState> = listOf(),
    @param:Json(name = "NumInfos") val infosCount: Int,
    @param:Json(name = "Infos") var infos: List<ServiceInfo> = listOf(),
    @param:Json(name = "PedidoCliente") val customerOrder: String = ""
) : Parcelable {
    // Reads values purely by position. A null string in the parcel makes the !! throw, and a null
    // Date fails the cast, so the writer must never store nulls here.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,  // Not nullable
        parcel.readInt(),
        parcel.readString()!!,  // Not nullable
        parcel.readString()!!,  // Not nullable
        parcel.readString()!!,  // Not nullable
        parcel.readString()!!,  // Not nullable
        parcel.readString()!!,  // Not nullable
        parcel.readString()!!,  // Not nullable
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,  // Not nullable
        parcel.readInt(),
        parcel.readString()!!,  // Not nullable
        parcel.readString()!!,  // Not nullable
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte(),
        mutableListOf<Incidence>().apply {
            // The element count is read first and then that many Incidence objects are created
            // from the same parcel, matching the size-then-elements layout written in
            // writeToParcel.
            repeat(parcel.readInt()) {
                this += Incidence.CREATOR.createFromParcel(parcel)
            }
        },
        mutableListOf<ServiceState>().apply {
            repeat(parcel.readInt()) {
                this += ServiceState.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt(),
        mutableListOf<ServiceInfo>().apply {
            repeat(parcel.readInt()) {
                this += ServiceInfo.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!
    ) {
    }

    // Booleans are stored as ints and each list is stored as its size followed by its elements,
    // because the Parcel constructor reads those values back with readInt and repeat.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeInt(serviceType)
        parcel.writeString(serviceTypeName)
        parcel.writeInt(status)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeSerializable(expectedDate)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(poiInDate)
        parcel.writeSerializable(realDate)
        parcel.writeString(observations)
        parcel.writeInt(order)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeSerializable(modificationDate)
        // The reader treats any nonzero int as true, so 1 and 0 round-trip to true and false.
        parcel.writeInt(if (requestBoxs) 1 else 0)
        parcel.writeInt(if (workOrderChange) 1 else 0)
        parcel.writeInt(incidencesCount)
        parcel.writeInt(exchangeServiceId)
        parcel.writeByte(exchangeOrderState)
        parcel.writeInt(incidences.size)
        incidences.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(states.size)
        states.forEach { it.writeToParcel(parcel, 0) }
        // infosCount is written separately from infos.size, so the two are independent; for
        // example, infosCount 3 with an empty infos list writes 3 then 0, and both values are
        // restored unchanged.
        parcel.writeInt(infosCount)
        parcel.writeInt(infos.size)
        infos.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(customerOrder)
    }

    // Returns 0 because nothing written here needs special handling such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it rebuilds Parcelable objects.
    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        /**
         * Returns an array of null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

}
