/*
 * Room access to the files attached to a service state, selected by the pair serviceId and
 * serviceStateId: stream them, insert one while replacing any row with the same key, or delete
 * them all for that pair.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import com.qualario.agsconnecteddriver.model.ServiceStateFile

import io.reactivex.Flowable

@Dao
interface ServiceStateFileDao {

    @Query("SELECT * FROM ServiceStateFiles WHERE serviceId = :serviceId AND serviceStateId = :serviceStateId")
    fun getAllFromServiceState(serviceId: Int, serviceStateId: Int): Flowable<List<ServiceStateFile>>

    @Insert(onConflict = REPLACE)
    fun insert(serviceStateFile: ServiceStateFile)

    /**
     * Removes only the files of this state of this service; files belonging to other states
     * remain.
     */
    @Query("DELETE FROM ServiceStateFiles WHERE serviceId = :serviceId AND serviceStateId = :serviceStateId")
    fun deleteAllFromServiceState(serviceId: Int, serviceStateId: Int)
}
