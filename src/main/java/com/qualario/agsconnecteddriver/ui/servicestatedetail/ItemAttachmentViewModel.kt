/*
 * Holds the file that a row currently shows and exposes its name as LiveData for data binding, and
 * bind overwrites both each time the holder is reused.
 */
package com.qualario.agsconnecteddriver.ui.servicestatedetail

import android.arch.lifecycle.MutableLiveData

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.ServiceStateFile

class ItemAttachmentViewModel : BaseViewModel() {

    var itemModel: ServiceStateFile? = null
    val attachmentName = MutableLiveData<String>()

    fun bind(serviceStateFile: ServiceStateFile) {
        itemModel = serviceStateFile
        attachmentName.value = serviceStateFile.name
    }
}
