/*
 * Normalizes failures from the rest of the OkHttp chain so that callers only ever see IOException.
 */
package com.qualario.agsconnecteddriver.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorHandlerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = doRequest(chain, chain.request())
        if (response != null)
            return response
        else
            throw IOException()
    }

    private fun doRequest(chain: Interceptor.Chain, request: Request): Response? {
      var response: Response? = null
        try {
            response = chain.proceed(request)
        } catch (ex: Exception) {
            // Any other Exception becomes the cause of a new IOException, so the original stays
            // available to callers.
            throw if (ex is IOException) ex else IOException(ex)
        }
        return response
    }
}
