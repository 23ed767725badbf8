/*
 * Room access to services: update rewrites the row matched by primary key. The reads select the
 * services of one order, either as a Flowable that re-emits on table changes or as a blocking
 * list. They can also select the services of several orders at once, or stream a single service by
 * id.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.qualario.agsconnecteddriver.model.Service

import io.reactivex.Flowable

@Dao
interface ServiceDao {

    @Update
    fun update(service: Service)

    @Query("SELECT * FROM Services WHERE workOrderId == :orderId")
    fun getAllFromOrder(orderId: Int): Flowable<List<Service>>

    @Query("SELECT * FROM Services WHERE workOrderId == :orderId")
    fun getAllFromOrderSync(orderId: Int): List<Service>

    @Query("SELECT * FROM Services WHERE workOrderId IN (:orderIds)")
    fun getAllFromOrders(orderIds: List<Int>): List<Service>

    @Query("SELECT * FROM Services WHERE id == :id")
    fun getService(id: Int): Flowable<Service>
}
