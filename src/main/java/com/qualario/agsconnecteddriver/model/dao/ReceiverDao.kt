/*
 * Room access to the UsersOffice table of receivers: list them all, bulk insert replacing rows
 * with the same key, clear the table, or fetch one receiver by id, all as blocking calls.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import com.qualario.agsconnecteddriver.model.Receiver

@Dao
interface ReceiverDao {

    @Query("SELECT * FROM UsersOffice")
    fun getAll(): List<Receiver>

    @Insert(onConflict = REPLACE)
    fun insertAll(vararg receivers: Receiver)

    @Query("DELETE FROM UsersOffice")
    fun deleteAll()

    @Query("SELECT * FROM UsersOffice WHERE id == :id")
    fun get(id: Int): Receiver
}
