package com.qualario.agsconnecteddriver.model.deferredtask

import android.util.Log
import java.nio.charset.Charset

class TapeDeferredTaskFactory : DeferredTaskFactory {

    private val tag = "TapeDeferredTaskFactory"

    override fun makeDeferredTask(byteArray: ByteArray): DeferredTask? {
        val utf8: Charset = Charset.forName("UTF8")
        val value = String(byteArray, utf8)
        Log.d(tag, "getDeferredTask value = $value")
        val split = value.split("#")
        // The text before the first "#" is the task's simple class name, as written by push.
        val className = split.first()
        // Everything after the first "#" is the task data; a "#" inside the JSON must not cut it.
        // The data is the timestamp, then "|", then the JSON, which may itself hold a "|".
        val json = value.substringAfter("#").substringAfter("|")
        // The stored timestamp is not read back. A rebuilt task gets the current time as its date.
        Log.d(tag, "getDeferredTask json = $json")
        // These names must match javaClass.simpleName. Renaming a task class leaves entries
        // already on disk unreadable, and an unknown name gives null.
        val deferredTask: DeferredTask? = when (className) {
            "AddMessageDeferredTask" -> AddMessageDeferredTask.fromJson(json)
            "UpdateServiceDeferredTask" -> UpdateServiceDeferredTask.fromJson(json)
            "UpdateServiceStateDeferredTask" -> UpdateServiceStateDeferredTask.fromJson(json)
            "AddSSFileDeferredTask" -> AddSSFileDeferredTask.fromJson(json)
            "DeleteSSFilesDeferredTask" -> DeleteSSFilesDeferredTask.fromJson(json)
            "AddMessageAttachDeferredTask" -> AddMessageAttachDeferredTask.fromJson(json)
            "AddIncidenceDeferredTask" -> AddIncidenceDeferredTask.fromJson(json)
            else -> null
        }
        return deferredTask
    }
}
