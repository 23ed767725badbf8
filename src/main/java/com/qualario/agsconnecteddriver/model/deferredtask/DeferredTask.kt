package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.network.DateJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * A task queued to be executed at some point in the future.
 */
abstract class DeferredTask(val date: Date = Date()) {
    /**
     * Starts as epoch millis, and addData appends "|value", e.g. "1500000000000|{...}". The
     * factory keeps everything after the first "|".
     */
    var data: String = date.time.toString()

    fun addData(value: String) {
        data += "|" + value
    }

    companion object {
        val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(Date::class.java, DateJsonAdapter())
                .build()
    }
}
