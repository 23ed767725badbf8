/*
 * Room access to service states, each tied to a service through serviceId: update rewrites a row
 * by primary key, and the Flowable reads return the states of one service, one state, or every
 * state, with a blocking list form for one service.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.qualario.agsconnecteddriver.model.ServiceState

import io.reactivex.Flowable

@Dao
interface ServiceStateDao {

    @Update
    fun update(serviceState: ServiceState)

    @Query("SELECT * FROM ServiceStates WHERE serviceId == :serviceId")
    fun getAllFromService(serviceId: Int): Flowable<List<ServiceState>>

    /**
     * Both serviceId and id must match, so a state id is looked up only within its own service.
     */
    @Query("SELECT * FROM ServiceStates WHERE serviceId == :serviceId AND id == :serviceStateId")
    fun getServiceState(serviceId: Int, serviceStateId: Int): Flowable<ServiceState>

    @Query("SELECT * FROM ServiceStates")
    fun getAllServiceStates(): Flowable<List<ServiceState>>

    @Query("SELECT * FROM ServiceStates WHERE serviceId == :serviceId")
    fun getListFromService(serviceId: Int): List<ServiceState>
}
