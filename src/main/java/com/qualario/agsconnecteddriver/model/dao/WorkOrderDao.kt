/*
 * Room access to work orders, plus a transactional bulk load that replaces the stored orders with
 * a fresh list and writes each order's services, service states, state files and incidences into
 * their own tables through the underscore insert methods. Reads attach a computed servicesCount
 * column to each order. In getAll it is the number of services; in getWorkOrder it is a completion
 * percentage.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update

import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.model.WorkOrder

import io.reactivex.Flowable

@Dao
abstract class WorkOrderDao {

    @Query("SELECT *, (SELECT count(*) FROM Services WHERE Services.workOrderId = WorkOrders.id) AS servicesCount FROM WorkOrders ORDER BY expectedStartDate")
    abstract fun getAll(): Flowable<List<WorkOrder>>

    /**
     * servicesCount here is the number of closed services times 100, divided by the number of all
     * services in integer division: 2 closed out of 3 gives 200 / 3 = 66.
     */
    @Query("SELECT *, ((SELECT count(*) FROM Services WHERE Services.workOrderId = WorkOrders.id AND closingDate IS NOT NULL) * 100) / "
            + "(SELECT count(*) FROM Services WHERE Services.workOrderId = WorkOrders.id) AS servicesCount FROM WorkOrders WHERE id == :orderId")
    abstract fun getWorkOrder(orderId: Int): Flowable<WorkOrder>

    @Update
    abstract fun update(workOrder: WorkOrder)

    @Insert(onConflict = REPLACE)
    abstract fun _InsertAllOrders(workOrders: List<WorkOrder>)

    @Insert(onConflict = REPLACE)
    abstract fun _InsertAllServices(services: List<Service>)

    @Insert(onConflict = REPLACE)
    abstract fun _InsertAllServiceStates(serviceStates: List<ServiceState>)

    @Insert(onConflict = REPLACE)
    abstract fun _InsertAllServiceStateFile(serviceStateFiles: List<ServiceStateFile>)

    @Insert(onConflict = REPLACE)
    abstract fun _InsertAllServiceIncidences(incidence: List<Incidence>)

    @Query("DELETE FROM WorkOrders")
    abstract fun deleteAll()

    @Transaction
    open fun insertAllOrdersAndChildren(orders: List<WorkOrder>) {
        // deleteAll targets only WorkOrders. Child rows are written with REPLACE, so any child
        // whose key appears again is overwritten.
        deleteAll()
        _InsertAllOrders(orders)

        // Children are written level by level: the services of an order, then the states of each
        // service, the files of each state, and the service's incidences.
        for (order in orders) {
            val services = order.services
            _InsertAllServices(services)

            for (service in services) {
                val serviceStates = service.states
                _InsertAllServiceStates(serviceStates)

                for (serviceState in serviceStates) {
                    _InsertAllServiceStateFile(serviceState.files)
                }

                _InsertAllServiceIncidences(service.incidences)
            }
        }
    }

}
