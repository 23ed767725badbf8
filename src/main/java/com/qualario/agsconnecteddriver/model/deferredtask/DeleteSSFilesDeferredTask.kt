package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.ServiceState

class DeleteSSFilesDeferredTask(val serviceState: ServiceState) : DeferredTask() {
    companion object {
        private val jsonAdapter = DeferredTask.moshi.adapter(ServiceState::class.java)

        /**
         * Returns null on malformed JSON or a null model, never throws, so the caller can skip the
         * entry.
         */
        fun fromJson(json: String): DeleteSSFilesDeferredTask? = try {
            val model = jsonAdapter.fromJson(json)
            if (model != null) DeleteSSFilesDeferredTask(model)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Appends the state JSON after the timestamp. The factory reads all after the first "|".
     */
    init {
        addData(jsonAdapter.toJson(serviceState))
    }
}
