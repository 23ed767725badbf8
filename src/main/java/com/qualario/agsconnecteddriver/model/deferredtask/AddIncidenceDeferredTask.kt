package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.Incidence

class AddIncidenceDeferredTask(val incidence: Incidence) : DeferredTask() {
    companion object {
        private val jsonAdapter = DeferredTask.moshi.adapter(Incidence::class.java)

        /**
         * Malformed JSON or a null result gives null, not an exception, so one bad queue entry
         * cannot abort reading.
         */
        fun fromJson(json: String): AddIncidenceDeferredTask? = try {
            val model = jsonAdapter.fromJson(json)
            if (model != null) AddIncidenceDeferredTask(model)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Appends the serialized incidence after the timestamp. The factory reads it back from
     * everything after the first "|".
     */
    init {
        addData(jsonAdapter.toJson(incidence))
    }
}
