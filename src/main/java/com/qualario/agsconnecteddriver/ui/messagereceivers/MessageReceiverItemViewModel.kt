/*
 * Holds the text shown in one receiver row: bind copies a Receiver's user name as is and a
 * possibly shortened name into LiveData fields for the row's layout to observe.
 */
package com.qualario.agsconnecteddriver.ui.messagereceivers

import android.arch.lifecycle.MutableLiveData
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.utils.Logger
import javax.inject.Inject

class MessageReceiverItemViewModel : BaseViewModel() {

    val documentName = MutableLiveData<String>()
    val documentUser = MutableLiveData<String>()

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var logger: Logger

    /**
     * Example: a 30-character name is stored as its first 25 characters plus "...", 28 characters
     * in all, while a 25-character name is kept whole.
     */
    fun bind(receiver: Receiver) {
        // Long names are cut to 25 characters and end in an ellipsis
        documentName.value = if (receiver.name.length <= 25) receiver.name else receiver.name.substring(0, 25) + "..."
        documentUser.value = receiver.userName
    }

}
