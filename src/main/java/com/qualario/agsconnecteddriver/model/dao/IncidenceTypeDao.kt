/*
 * Room access to the stored incidence types: read all rows, insert with replace on key conflicts,
 * or clear the table; calling deleteAll before insertAll leaves only the new set.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import com.qualario.agsconnecteddriver.model.IncidenceType

@Dao
interface IncidenceTypeDao {

    @Query("SELECT * FROM IncidenceTypes")
    fun getAll(): List<IncidenceType>

    @Insert(onConflict = REPLACE)
    fun insertAll(vararg incidenceType: IncidenceType)

    @Query("DELETE FROM IncidenceTypes")
    fun deleteAll()

}
