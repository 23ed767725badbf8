/*
 * Keeps two fixed, numbered attachment slots, each holding an optional ServiceStateFile and a
 * PublishSubject that reports whether the slot is filled. setAll and deleteAllFiles change the
 * slots and push true or false through each changed slot's subject, which subscribers reach
 * through the two public listener fields.
 */
package com.qualario.agsconnecteddriver.ui.servicestatedetail

import com.qualario.agsconnecteddriver.model.ServiceStateFile

import io.reactivex.subjects.PublishSubject

class AttachmentManager {
    val attachment1Listener = PublishSubject.create<Boolean>()
    val attachment2Listener = PublishSubject.create<Boolean>()
    private val attachents = listOf(
        StateAttachment(1, null, attachment1Listener),
        StateAttachment(2, null, attachment2Listener)
    )

    fun getServiceStateFileById(id: Int): ServiceStateFile? {
        val size = attachents.size
        // Ids are 1-based, so id 2 reads index 1, while 0, negatives or 3 give null.
        if (id < 1 || size < id) return null
        return attachents[id - 1].serviceStateFile
    }

    fun deleteAllFiles() {
        attachents.forEach {
            it.serviceStateFile = null
            it.hasFileListener.onNext(false)
        }
    }

    // Fills the attachment slots in order; extra files beyond the slot count are ignored
    fun setAll(serviceStateFiles: List<ServiceStateFile>) {
        // With fewer files than slots, the remaining slots keep their old file and emit nothing,
        // so one file leaves slot 2 unchanged.
        if (serviceStateFiles.size <= attachents.size) serviceStateFiles.forEachIndexed { index, serviceStateFile ->
            attachents[index].apply {
                this.serviceStateFile = serviceStateFile
                this.hasFileListener.onNext(true)
            }
        } else attachents.forEachIndexed { index, stateAttachment ->
            stateAttachment.apply {
                this.serviceStateFile = serviceStateFiles[index]
                this.hasFileListener.onNext(true)
            }
        }
    }

    fun hasAttachments(): Boolean {
        return attachents.any { it.serviceStateFile != null }
    }
}
