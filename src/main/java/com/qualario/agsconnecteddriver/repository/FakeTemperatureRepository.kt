/*
 * Returns generated temperature data instead of reading a real source: a head vehicle with four
 * probes, a trailer with two, random cold zones and a synthetic download series. Every result is
 * built fresh on each call, so calls share no state. getProbes, getProbesAlias and getProbesNames
 * all derive from the same two probe builders, so their order matches.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.ColdEngineZone
import com.qualario.agsconnecteddriver.model.Probe
import com.qualario.agsconnecteddriver.model.ProbeType
import com.qualario.agsconnecteddriver.model.VehicleData
import com.qualario.agsconnecteddriver.model.VehicleStatus
import com.qualario.agsconnecteddriver.model.oldpremium.DescargaTemperaturas
import com.qualario.agsconnecteddriver.model.oldpremium.LecturaTemperatura
import com.qualario.agsconnecteddriver.model.oldpremium.TermotelStatus
import com.qualario.agsconnecteddriver.utils.extension.dateLocalToUTC
import io.reactivex.Single
import java.util.Date
import java.util.Random

class FakeTemperatureRepository : TemperatureRepository {

    override fun get(vehicleId: Int): Single<VehicleStatus> {
        val vehicles = mutableListOf<VehicleData>()
        // Two independent coin flips give the head vehicle zero zones, zones 1 and 2, or zones 1,
        // 2 and 3; a lone second flip adds nothing.
        val hasFreezingZone = Random().nextBoolean()
        val hasTwoFreezingZones = Random().nextBoolean()

        vehicles.add(VehicleData("1234-ABC", 1, Date(), createHeadProbes(),
                if (hasFreezingZone) createFakeZone(1) else null,
                if (hasFreezingZone) createFakeZone(2) else null,
                if (hasFreezingZone && hasTwoFreezingZones) createFakeZone(3) else null))
        vehicles.add(VehicleData("R-5678-DEF", 2, Date(), createTrailerProbes()))

        // vehicleId is only echoed back and does not change the generated vehicles.
        return Single.just(VehicleStatus(vehicleId, "1234-ABC","R-5678-DEF",vehicles))
    }

    override fun getTemperaturesDownload(startDate: Date, endDate: Date, selectedAlias: List<String>): Single<DescargaTemperaturas> {
        return Single.just(createFakeDescargaTemperaturas(startDate, endDate, selectedAlias))
    }

    override fun getTermotelStatus(): TermotelStatus {
        val termotelStatus = TermotelStatus()
        termotelStatus.matricula = "1234-ABC"
        termotelStatus.addSondas(createHeadProbes())
        return termotelStatus
    }

    override fun getProbesAlias(): MutableList<String> {
        val probesAlias = mutableListOf<String>()
        for (probe in getProbes()) {
            probesAlias.add(probe.alias)
        }
        return probesAlias
    }

    override fun getProbesNames(): MutableList<String> {
        val probesNames = mutableListOf<String>()
        for (probe in getProbes()) {
            // Each name pairs the alias with "Prod" or "Aire" according to isProduct, e.g. "R5 -
            // Aire".
            probesNames.add(probe.alias + " - " + if (probe.isProduct()) "Prod" else "Aire")
        }
        return probesNames
    }

    override fun getProbes(): MutableList<Probe> {
        return (createHeadProbes() + createTrailerProbes()).toMutableList()
    }

    private fun createHeadProbes(): List<Probe> {
        val probes = mutableListOf<Probe>()
        for (i in 1..4) {
            // For i = 1 this gives id 11, alias "1", and values 21.3 and 21.2.
            probes.add(Probe(i + 10, i.toString(), ProbeType.ST03.value, i.toDouble() + 20.3, i + 20.2, 0))
        }
        return probes
    }

    private fun createTrailerProbes(): List<Probe> {
        val probes = mutableListOf<Probe>()
        for (i in 5..6) {
            // For i = 5 this gives id 15, alias "R5", and values 15.3 and 15.2.
            probes.add(Probe(i + 10, "R$i", ProbeType.ST03.value, i.toDouble() + 10.3, i + 10.2, 0))
        }
        return probes
    }

    private fun createFakeDescargaTemperaturas(startDate: Date, endDate: Date, selectedProbesAlias: List<String>): DescargaTemperaturas {
        val descargaTemperaturas = DescargaTemperaturas()
        var valueAir = 21.06
        var valueProduct = 21.15
        var checked: Boolean
        // Steps every 300000 ms from startDate up to but excluding endDate, so an endDate not
        // after startDate yields no readings. Each probe's values are offset by its list index,
        // e.g. index 2 on the first step reads 23.06 and 23.15; both bases then rise by 0.11 per
        // step.
        for (dateTimestamp in startDate.time until endDate.time step 5 * 60 * 1000) {
            for ((index, probeAlias) in selectedProbesAlias.withIndex()) {
                checked = true
                descargaTemperaturas.anadirLectura(LecturaTemperatura(probeAlias, index, Date(dateTimestamp).dateLocalToUTC(), valueAir + index, valueProduct + index, checked))
            }
            valueAir += 0.11
            valueProduct += 0.11
        }
        return descargaTemperaturas
    }

    private fun createFakeZone(numZone: Int): ColdEngineZone {
        // Every zone gets the same 99.0; only the zone number differs.
        return ColdEngineZone(99.0, numZone.toByte())
    }
}
