package com.qualario.agsconnecteddriver.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qualario.agsconnecteddriver.App

/**
 * Receives the pushes and posts them on the app's NotificationCenter. The data of a push holds
 * TYPE_KEY, either TYPE_MESSAGE (with the text under MESSAGE_KEY) or TYPE_WORK_ORDER; any other
 * push is ignored.
 */
class NotificationsMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = when (data[TYPE_KEY]) {
            TYPE_MESSAGE -> MessageNotification(data[MESSAGE_KEY] ?: "")
            TYPE_WORK_ORDER -> WorkOrderNotification()
            else -> return
        }
        App.appComponent.provideNotificationCenter().post(notification)
    }

    companion object {
        const val TYPE_KEY = "type"
        const val MESSAGE_KEY = "message"
        const val TYPE_MESSAGE = "message"
        const val TYPE_WORK_ORDER = "workorder"
    }
}
