/*
 * Wraps each OkHttp call, logging the request method, URL and body, then re-sending the same
 * request while no 2xx response has arrived. Exceptions from the chain become null responses. If
 * the last attempt still gives null, an IOException is thrown.
 */
package com.qualario.agsconnecteddriver.network

import android.util.Log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class RetryInterceptor : Interceptor {

    companion object {
        const val maxAttempts:Int = 3
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {

        var response:Response?
        var attempts:Int = 0
        val request = chain.request()

        response = doRequest(chain, request)

        Log.d("intercept", "Request Method - " + request.method())
        Log.d("intercept", "Request URL - " + request.url().toString())
        request.body()?.let {
            // Bodies of unknown length (-1) or with zero length are not logged.
            if (it.contentLength()>0L) {
                val buffer = Buffer()
                it.writeTo(buffer)
                Log.d("intercept", "Request Body - " + buffer.readUtf8())
                buffer.close()
            }
        }

        // With maxAttempts = 3, at most four requests go out, the first plus three retries, with
        // up to 9 s of waiting.
        while (response?.isSuccessful != true && attempts < maxAttempts) {
            Log.d("intercept", "Request failed - " + attempts)
            attempts++

            Thread.sleep(3000)

            // Closing the failed response releases its connection before the next proceed.
            response?.close()
            response = doRequest(chain, request)
        }

        if (response != null) {
            return response
        } else {
            throw IOException()
        }

    }

    /**
     * Returns null instead of throwing, so the retry loop counts network errors as failures.
     */
    private fun doRequest(chain: Interceptor.Chain, request: Request): Response? {
        var response:Response? = null
        try {
            response = chain.proceed(request)
        } catch (e:Exception) {
        }
        return response
    }

}
