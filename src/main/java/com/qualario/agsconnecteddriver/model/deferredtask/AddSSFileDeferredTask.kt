package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.ServiceStateFile

class AddSSFileDeferredTask(val serviceStateFile: ServiceStateFile) : DeferredTask() {
    companion object {
        private val jsonAdapter = DeferredTask.moshi.adapter(ServiceStateFile::class.java)

        /**
         * Any exception or null model yields null, so a corrupt stored entry never throws out of
         * this call.
         */
        fun fromJson(json: String): AddSSFileDeferredTask? = try {
            val model = jsonAdapter.fromJson(json)
            if (model != null) AddSSFileDeferredTask(model)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Appends the file JSON after the timestamp. The factory keeps all after the first "|".
     */
    init {
        addData(jsonAdapter.toJson(serviceStateFile))
    }
}
