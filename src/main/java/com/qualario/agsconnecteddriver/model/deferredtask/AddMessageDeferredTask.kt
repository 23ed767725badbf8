package com.qualario.agsconnecteddriver.model.deferredtask

import com.qualario.agsconnecteddriver.model.Message

class AddMessageDeferredTask(val message: Message) : DeferredTask() {
    companion object {
        private val jsonAdapter = DeferredTask.moshi.adapter(Message::class.java)

        /**
         * Returns null on malformed JSON or a null model instead of throwing, so the caller skips
         * that entry.
         */
        fun fromJson(json: String): AddMessageDeferredTask? = try {
            val model = jsonAdapter.fromJson(json)
            if (model != null) AddMessageDeferredTask(model)
            else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Appends the message JSON after the timestamp. The factory reads it back from
     * everything after the first "|".
     */
    init {
        addData(jsonAdapter.toJson(message))
    }
}
