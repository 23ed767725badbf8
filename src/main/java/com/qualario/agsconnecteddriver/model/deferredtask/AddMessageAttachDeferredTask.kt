package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.Attachment

class AddMessageAttachDeferredTask(val attachment: Attachment) : DeferredTask() {
    companion object {
        private val jsonAdapter = DeferredTask.moshi.adapter(Attachment::class.java)

        /**
         * Any parse failure or null model returns null. Callers must treat null as an entry that
         * cannot be rebuilt.
         */
        fun fromJson(json: String): AddMessageAttachDeferredTask? = try {
            val model = jsonAdapter.fromJson(json)
            if (model != null) AddMessageAttachDeferredTask(model)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Appends the attachment JSON after the timestamp. The factory reads it back from
     * everything after the first "|".
     */
    init {
        addData(jsonAdapter.toJson(attachment))
    }
}
