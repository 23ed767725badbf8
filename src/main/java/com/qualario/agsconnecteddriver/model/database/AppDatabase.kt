/*
 * Declares the app's database as an abstract RoomDatabase subclass with one accessor per DAO. The
 * DAOs cover receivers, services, service states and their files, work orders, messages,
 * incidences and incidence types. A concrete subclass supplies the implementations.
 */
package com.qualario.agsconnecteddriver.model.database

import android.arch.persistence.room.RoomDatabase
import com.qualario.agsconnecteddriver.model.dao.IncidenceDao
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao
import com.qualario.agsconnecteddriver.model.dao.MessageDao
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao
import com.qualario.agsconnecteddriver.model.dao.ServiceDao
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun receiverDao(): ReceiverDao
    abstract fun serviceDao(): ServiceDao
    abstract fun serviceStateDao(): ServiceStateDao
    abstract fun serviceStateFileDao(): ServiceStateFileDao
    /**
     * Returns the WorkOrderDao, even though the accessor name leaves out the WorkOrder prefix.
     */
    abstract fun orderDao(): WorkOrderDao
    abstract fun messageDao(): MessageDao
    abstract fun incidenceDao(): IncidenceDao
    abstract fun incidenceTypeDao(): IncidenceTypeDao
}
