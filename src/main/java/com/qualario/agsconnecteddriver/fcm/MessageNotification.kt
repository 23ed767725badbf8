package com.qualario.agsconnecteddriver.fcm

/**
 * A push telling that a new message has arrived; message is its text.
 */
data class MessageNotification(val message: String)
