/*
 * Room access to messages: getAll streams them newest first by fecha and re-emits when the table
 * changes, and setReaded sets the read column of one message to 1.
 */
package com.qualario.agsconnecteddriver.model.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.IGNORE
import android.arch.persistence.room.Query

import com.qualario.agsconnecteddriver.model.Message

import io.reactivex.Flowable

@Dao
interface MessageDao {

    @Query("SELECT * FROM Messages ORDER BY fecha DESC")
    fun getAll(): Flowable<List<Message>>

    /**
     * IGNORE keeps the stored copy when a message with the same key arrives again, so its read
     * flag is not reset.
     */
    @Insert(onConflict = IGNORE)
    fun insertAll(vararg messages: Message)

    @Query("DELETE FROM Messages")
    fun deleteAll()

    @Query("SELECT MAX(id) FROM Messages")
    fun getGetLastId(): Int

    @Query("UPDATE Messages SET read = 1 WHERE id = :messageId")
    fun setReaded(messageId: Int)

}
