/*
 * Turns one Message into display values for a message row: title, body, a short date, attachment
 * and new-message visibility, and an icon with colors. Visibility fields carry View constants, and
 * the color fields carry parsed color ints ready for the layout. The icon and colors are only set
 * for input messages and depend on whether they are pending.
 */
package com.qualario.agsconnecteddriver.ui.messages

import android.arch.lifecycle.MutableLiveData
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Message
import khronos.toString

class MessageItemViewModel : BaseViewModel() {
    val messageTitle = MutableLiveData<String>()
    val messageBody = MutableLiveData<String>()
    val messageDate = MutableLiveData<String>()
    val haveMessageAttachment = MutableLiveData<Int>()
    val isMessageNew = MutableLiveData<Int>()
    val messageIconColor = MutableLiveData<Int>()
    val messageIcon = MutableLiveData<Int>()
    val messageColor = MutableLiveData<Int>()

    fun bind(message: Message) {
        messageTitle.value = if (message.userName.isNotEmpty()) message.name else "Todos"
        messageBody.value = message.text

        // Today's messages show only the time, such as "14:05"; older ones add the day and month,
        // and any period in the month abbreviation is removed after its first letter is
        // capitalized.
        if (DateUtils.isToday(message.date.time)) {
            messageDate.value = message.date.toString("HH:mm")
        } else {
            messageDate.value = message.date.toString("d ") + message.date.toString("MMM HH:mm").capitalize().replace(".", "")
        }

        haveMessageAttachment.value = if (message.attachmentId.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        // Only non-input messages can show the new marker, and only while unread; input messages
        // never show it.
        if (!message.input) {
            if (!message.readed) isMessageNew.value = View.VISIBLE else isMessageNew.value = View.GONE
        } else {
            isMessageNew.value = View.GONE
            if (message.pending) {
                messageIcon.value = R.drawable.update
                messageIconColor.value = Color.parseColor("#d15f23")
                messageColor.value = Color.parseColor("#f4bea1")
            } else {
                messageIcon.value = R.drawable.arrow_up_bold_box
                messageIconColor.value = Color.parseColor("#2980b9")
                messageColor.value = Color.parseColor("#e2ebf0")
            }
        }
    }
}
