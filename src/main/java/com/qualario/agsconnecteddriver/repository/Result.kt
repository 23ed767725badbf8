/*
 * Wraps either a successful value or a Retrofit HttpException; when an error is given, the
 * constructor reads its body and parses it with Moshi to replace the default error code 0.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.network.DateJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Date

import retrofit2.HttpException

class Result<out T> (
    val data: T? = null,
    val error: HttpException? = null
) {

    var errorMessage: String? = null
    var errorCode: Int? = null
    var errorData: String? = null

    init {
        error?.let {
            errorCode = 0
            // Reads the error body once; a missing body becomes an empty string, which parseError
            // then skips.
            errorData = it.response()?.errorBody()?.string().orEmpty()
            parseError()
        }

    }

    // Reads the numeric error code from the JSON error body, if any
    private fun parseError(){
        errorData?.let {
            if (it.isNotEmpty()){
                // Malformed JSON is caught and yields null, so the constructor never throws here
                // and errorCode stays at 0.
                val result = try { jsonAdapter.fromJson(it) } catch (e: Exception) { null }
                if (result != null) {
                    errorCode = result.error
                }
            }
        }
    }


    companion object {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, DateJsonAdapter())
            .build()

        private val jsonAdapter: JsonAdapter<RemoteResult> = moshi.adapter(RemoteResult::class.java)
    }

    private data class RemoteResult(
        val error: Int,
        val message: String
    )
}
