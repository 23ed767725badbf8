/*
 * Declares temperature data access for a vehicle: vehicle status and a date-range temperature
 * download filtered by alias list come back as RxJava Singles, while Termotel status and probe
 * lists are returned synchronously.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.Probe
import com.qualario.agsconnecteddriver.model.VehicleStatus
import com.qualario.agsconnecteddriver.model.oldpremium.DescargaTemperaturas
import com.qualario.agsconnecteddriver.model.oldpremium.TermotelStatus

import io.reactivex.Single

import java.util.Date

interface TemperatureRepository {

    fun get(vehicleId: Int): Single<VehicleStatus>

    fun getTermotelStatus(): TermotelStatus

    fun getProbes(): List<Probe>

    fun getProbesNames(): List<String>

    fun getProbesAlias(): List<String>

    fun getTemperaturesDownload(
        startDate: Date,
        endDate: Date,
        selectedAlias:List<String>
    ): Single<DescargaTemperaturas>
}
