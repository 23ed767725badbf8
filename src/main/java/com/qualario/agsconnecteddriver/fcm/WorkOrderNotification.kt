package com.qualario.agsconnecteddriver.fcm

/**
 * A push telling that the work orders have changed on the server.
 */
class WorkOrderNotification {
    override fun toString(): String = "WorkOrderNotification"
}
