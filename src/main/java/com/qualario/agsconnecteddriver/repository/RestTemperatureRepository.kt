/*
 * Reads vehicle temperature status and temperature downloads from TermotelApi. The latest status
 * is cached in companion-object state shared by every instance: the vehicle id, the raw
 * VehicleStatus, a derived TermotelStatus and a map of Sonda objects keyed by alias. get has to
 * run first. It records the vehicle id that getTemperaturesDownload needs and, on success,
 * rebuilds the termotel status and the probe map while holding a lock on that map. Until then,
 * getTemperaturesDownload returns an empty download, and getTermotelStatus and the probe-name
 * getters return empty values.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.Probe
import com.qualario.agsconnecteddriver.model.ProbeType
import com.qualario.agsconnecteddriver.model.VehicleStatus
import com.qualario.agsconnecteddriver.model.oldpremium.DescargaTemperaturas
import com.qualario.agsconnecteddriver.model.oldpremium.LecturaTemperatura
import com.qualario.agsconnecteddriver.model.oldpremium.Sonda
import com.qualario.agsconnecteddriver.model.oldpremium.TermotelStatus
import com.qualario.agsconnecteddriver.network.TermotelApi
import com.qualario.agsconnecteddriver.utils.extension.dateLocalToUTC
import com.qualario.agsconnecteddriver.utils.extension.utcToLocal

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import khronos.toString

import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import kotlin.experimental.and

class RestTemperatureRepository(private val termotelApi: TermotelApi) : TemperatureRepository {

    override fun get(vehicleId: Int): Single<VehicleStatus> {
        // The id is stored before the request is made, so it is kept even if the request fails,
        // and later downloads use the last id passed here.
        RestTemperatureRepository.vehicleId = vehicleId
        return termotelApi.getVehicleStatus(vehicleId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { vehicleStatus ->
                    vehicleStatus?.run {
                        // getSondas copies the map under this same lock, so a reader never sees
                        // the map cleared but not yet refilled.
                        synchronized(sondasMap) {
                            RestTemperatureRepository.vehicleStatus = vehicleStatus
                            sondasMap.clear()
                            // The status field is assigned first because both helpers read the
                            // companion field, not the lambda argument.
                            vehicleStatusToTermotelStatus()
                            updateProbesFromVehicleStatus()
                        }
                    }
                }
    }

    /**
     * Both dates are converted from local time to UTC and formatted as "dd/MM/yyyy HH:mm", and the
     * current time is used if a conversion gives null. Aliases are joined with commas, so ["S1",
     * "S2"] is sent as "S1,S2".
     */
    override fun getTemperaturesDownload(startDate: Date, endDate: Date, selectedAlias: List<String>): Single<DescargaTemperaturas> {
        // If get has never been called, no request is made and an empty download is emitted.
        return vehicleId?.let { vehicleId ->
            termotelApi.getTemperaturesDownloads(vehicleId, (startDate.dateLocalToUTC() ?: Date()).toString("dd/MM/yyyy HH:mm"),
                    (endDate.dateLocalToUTC() ?: Date()).toString("dd/MM/yyyy HH:mm"), selectedAlias.joinToString(","))
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Flattens every reading of every download into one collection, stamping
                        // each reading with its download's date converted to UTC.
                        val temperatures = DescargaTemperaturas()
                        it.forEach { download ->
                            download.readings.forEach { temperatureReading ->
                                temperatures.anadirLectura(LecturaTemperatura(temperatureReading.alias, 0, download.date.dateLocalToUTC(), temperatureReading.temperature, temperatureReading.mediumTemperature, true))
                            }
                        }
                        temperatures
                    }
        } ?: Single.just(DescargaTemperaturas())
    }

    override fun getTermotelStatus(): TermotelStatus {
        return termotelStatus ?: TermotelStatus()
    }

    override fun getProbesAlias(): List<String> {
        // Aliases come out in alias order because getSondas sorts them.
        return mutableListOf<String>().also { list -> getSondas().forEach { list.add(it.alias) } }
    }

    override fun getProbesNames(): List<String> {
        // Each entry is the alias plus "Prod" when the sonda has the product attribute and "Aire"
        // otherwise, for example "T1 - Prod".
        return mutableListOf<String>().also { list -> getSondas().forEach { list.add("${it.alias} - ${if (it.haveAtributo(Sonda.AtributoProducto)) "Prod" else "Aire"}") } }
    }

    override fun getProbes(): List<Probe> {
        TODO("not implemented")
    }

    /**
     * The values are copied while holding the lock and sorted after it is released, so the caller
     * gets a snapshot and the lock is not held during the sort.
     */
    private fun getSondas(): MutableList<Sonda> {
        return mutableListOf<Sonda>().apply {
            synchronized(sondasMap) { sondasMap.values.forEach { sonda -> add(sonda) } }
            Collections.sort(this, sondaComparator)
        }
    }

    /**
     * fecha comes only from the first data entry, converted from UTC to local time, and stays at
     * its default when data is empty. Probes from all entries are collected in order and passed to
     * addSondas.
     */
    private fun vehicleStatusToTermotelStatus() {
        termotelStatus = TermotelStatus().apply {
            vehicleStatus?.let { vehicleStatus ->
                if (vehicleStatus.data.isNotEmpty()) fecha = vehicleStatus.data.first().date.utcToLocal()

                val sondas = mutableListOf<Probe>()

                vehicleStatus.data.forEach {
                    if (it.probes.isNotEmpty()) {
                        sondas.addAll(it.probes)
                    }
                }
                this.addSondas(sondas)
            }
        }
    }

    /**
     * The map has just been cleared, so the first probe with a given alias creates its Sonda. A
     * later probe with the same alias in another data entry only overwrites the serial number and
     * temperatures, keeping the first probe's type, model and attributes.
     */
    private fun updateProbesFromVehicleStatus() {
        vehicleStatus?.let { vehicleStatus ->
            vehicleStatus.data.forEach { vehicleData ->
                vehicleData.probes.forEach { probe ->
                    if (sondasMap.containsKey(probe.alias)) {
                        sondasMap[probe.alias]?.let { sonda ->
                            sonda.numSerie = probe.id
                            sonda.temperatura = probe.value
                            sonda.temperaturaMedia = probe.mediumValue
                        }
                    } else {
                        val sonda = Sonda()
                        sonda.alias = probe.alias
                        sonda.numSerie = probe.id
                        sonda.temperatura = probe.value
                        sonda.temperaturaMedia = probe.mediumValue
                        // Types outside these four leave tipo and modelo at the Sonda defaults.
                        when (probe.type) {
                            ProbeType.ST02.value -> {
                                sonda.tipo = Sonda.TipoTemperatura
                                sonda.modelo = Sonda.Modelo.ST02
                            }
                            ProbeType.ST03.value -> {
                                sonda.tipo = Sonda.TipoTemperatura
                                sonda.modelo = Sonda.Modelo.ST03
                            }
                            ProbeType.SH01.value -> {
                                sonda.tipo = Sonda.TipoHumedad
                                sonda.modelo = Sonda.Modelo.SH01
                            }
                            ProbeType.SH02.value -> {
                                sonda.tipo = Sonda.TipoHumedad
                                sonda.modelo = Sonda.Modelo.SH02
                            }
                        }
                        // This is a bitwise test on the attributes byte. When the product bit is
                        // set, atributos is replaced with AtributoProducto alone; otherwise it
                        // keeps its default.
                        if (probe.attributes and Probe.ATTRIBUTE_PRODUCT != 0.toByte()) {
                            sonda.atributos = Sonda.AtributoProducto
                        }
                        sondasMap[sonda.alias] = sonda
                    }
                }
            }
        }
    }

    /**
     * Aliases are compared as strings, so "10" sorts before "2".
     */
    private val sondaComparator: Comparator<Sonda> = Comparator { sonda, sonda1 -> sonda.alias.compareTo(sonda1.alias) }

    /**
     * This state is shared by every instance of the repository for the life of the process, so a
     * get from one instance changes what every other instance reads.
     */
    companion object {
        private var vehicleId: Int? = null
        private var vehicleStatus: VehicleStatus? = null
        private var termotelStatus: TermotelStatus? = null

        private val sondasMap = ConcurrentHashMap<String, Sonda>()
    }
}
