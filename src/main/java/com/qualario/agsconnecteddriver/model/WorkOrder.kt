/*
 * Describes one work order both as a row of the WorkOrders table and as the JSON object Moshi
 * reads, with the Json annotations mapping the Spanish keys onto the Kotlin properties. The nested
 * services arrive with the JSON but are kept out of this table;
 * WorkOrderDao.insertAllOrdersAndChildren walks them and stores them in their own tables.
 */
package com.qualario.agsconnecteddriver.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.util.Date

/**
 * id is the primary key, so the REPLACE inserts in WorkOrderDao overwrite any stored order with
 * the same Id. servicesCount defaults to the size of services, so an order with three services
 * gets 3.
 */
@Entity(tableName = "WorkOrders")
data class WorkOrder(
        @PrimaryKey
        @com.squareup.moshi.Json(name = "Id") val id: Int,
        @com.squareup.moshi.Json(name = "NumeroParte") var name: String,
        @com.squareup.moshi.Json(name = "FechaInicioPrevista") val expectedStartDate: Date,
        @com.squareup.moshi.Json(name = "IdFichero") var fileId: String,
        @com.squareup.moshi.Json(name = "NombreFichero") var fileName: String,
        @com.squareup.moshi.Json(name = "FechaAceptacion") var acceptanceDate: Date?,
        @com.squareup.moshi.Json(name = "Matricula") var vehicle: String,
        @com.squareup.moshi.Json(name = "Remolque") var trailer: String,
        @com.squareup.moshi.Json(name = "SeqCon") val driverId: Int,
        @com.squareup.moshi.Json(name = "Observaciones") val observations: String,
        @com.squareup.moshi.Json(name = "OrdenServiciosBloqueado") val serviceOrderLock: Boolean,
        @com.squareup.moshi.Json(name = "FecMod") var modificationDate: Date,
        @com.squareup.moshi.Json(name = "Servicios") @Ignore var services: List<Service> = emptyList(),
        @ColumnInfo(name = "servicesCount") @Ignore val servicesCount: Int = services.size
)
