/*
 * One numbered slot with its current file, null when empty, and a subject signalling fill changes.
 */
package com.qualario.agsconnecteddriver.ui.servicestatedetail

import com.qualario.agsconnecteddriver.model.ServiceStateFile

import io.reactivex.subjects.PublishSubject

data class StateAttachment(
    val id: Int,
    var serviceStateFile: ServiceStateFile?,
    val hasFileListener: PublishSubject<Boolean>
)
