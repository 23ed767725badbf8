/*
 * Wraps a Service as a deferred task, storing its Moshi JSON through addData on construction, and
 * fromJson rebuilds the task from that JSON.
 */
package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.Service

class UpdateServiceDeferredTask(val service: Service) : DeferredTask() {

    init {
        addData(jsonAdapter.toJson(service))
    }

    companion object {
        private val jsonAdapter = moshi.adapter(Service::class.java)

        /**
         * Yields null for a JSON null literal and for any parse exception, so it never throws.
         */
        fun fromJson(json: String): UpdateServiceDeferredTask? {
            return try {
                val service = jsonAdapter.fromJson(json)
                if (service != null)
                    UpdateServiceDeferredTask(service)
                else
                    null
            } catch (e: Exception) {
                null
            }
        }
    }


}
