/*
 * Retrofit endpoints that read one vehicle's status and its temperature downloads between start
 * and end for an alias. Each returns a Single that emits once or errors.
 */
package com.qualario.agsconnecteddriver.network

import com.qualario.agsconnecteddriver.model.TemperaturesDownload
import com.qualario.agsconnecteddriver.model.VehicleStatus

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TermotelApi {

    @GET("/api/vehicles/{id}/status")
    fun getVehicleStatus(@Path("id") id:Int): Single<VehicleStatus>

    @GET("/api/vehicles/{id}/temperaturesdownloads")
    fun getTemperaturesDownloads(@Path("id") id:Int, @Query("start") start:String, @Query("end") end:String, @Query("alias") alias:String): Single<List<TemperaturesDownload>>
}
