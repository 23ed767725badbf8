/*
 * Retrofit endpoints that fetch app and version metadata by id and stream a binary block. They
 * return Call, so the caller runs them with execute or enqueue.
 */
package com.qualario.agsconnecteddriver.network

import com.qualario.agsconnecteddriver.model.UpdateApp
import com.qualario.agsconnecteddriver.model.UpdateVersion

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface UpdateApi {

    @GET("/api/apps/{id}")
    fun getApp(@Path("id") id:Int): Call<UpdateApp>

    @GET("/api/versions/{id}")
    fun getVersion(@Path("id") id:Int): Call<UpdateVersion>

    @GET("/api/blocks/{id}")
    @Streaming
    fun getBlock(@Path("id") id:Int): Call<ResponseBody>
}
