/*
 * Wraps a ServiceState the same way: construction serializes the state with Moshi into addData,
 * and fromJson reverses it.
 */
package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.ServiceState

class UpdateServiceStateDeferredTask(val serviceState: ServiceState) : DeferredTask() {

    init {
        addData(jsonAdapter.toJson(serviceState))
    }

    companion object {
        private val jsonAdapter = moshi.adapter(ServiceState::class.java)

        /**
         * Malformed input or a JSON null gives null rather than an exception, so callers must
         * handle a missing task.
         */
        fun fromJson(json: String): UpdateServiceStateDeferredTask? {
            return try {
                val state = jsonAdapter.fromJson(json)
                if (state != null)
                    UpdateServiceStateDeferredTask(state)
                else
                    null
            } catch (e: Exception) {
                null
            }
        }
    }


}
