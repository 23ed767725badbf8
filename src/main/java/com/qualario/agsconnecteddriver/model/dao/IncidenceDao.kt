/*
 * Room access to incidences: insert replaces any row with the same primary key, and the query
 * streams every incidence of one service within one order, emitting again whenever the Incidences
 * table changes.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import com.qualario.agsconnecteddriver.model.Incidence

import io.reactivex.Flowable

@Dao
interface IncidenceDao {

    @Insert(onConflict = REPLACE)
    fun insert(incidence: Incidence)

    @Query("SELECT * FROM Incidences WHERE orderId == :orderId AND serviceId == :serviceId")
    fun getAllIncidences(orderId: Int, serviceId: Int): Flowable<List<Incidence>>

}
