/*
 * Stores receivers in Room and looks them up. insertAll writes a batch in one transaction,
 * deleteAll removes every row, getAll returns all receivers, and get returns the one with a given
 * id. Every read runs synchronously on the calling thread and releases its pooled query and cursor
 * before returning.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.Receiver;

import java.util.ArrayList;
import java.util.List;

public class ReceiverDao_Impl implements ReceiverDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfReceiver;
    /**
     * Compiled once and shared by every deleteAll call; acquire and release bracket each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ReceiverDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfReceiver = new EntityInsertionAdapter<Receiver>(roomDatabase) {
            public String createQuery() {
                // REPLACE means a duplicate key overwrites the existing row, so insertAll keeps
                // every receiver in the array.
                return "INSERT OR REPLACE INTO `Receiver`(`id`,`userName`,`name`) VALUES (?,?,?)";
            }

            // Index 1 is the id, 2 the userName and 3 the name, matching the column list above;
            // either string may be bound as NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Receiver receiver) {
                supportSQLiteStatement.bindLong(1, receiver.getId());
                if (receiver.getUserName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, receiver.getUserName());
                }
                if (receiver.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, receiver.getName());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM receiver";
            }
        };
    }

    public void insertAll(Receiver... receiverArr) {
        // The whole array goes into one transaction: if any row fails, none are kept, and an empty
        // array commits with no change.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfReceiver.insert(receiverArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAll() {
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Both steps sit in finally, so a failed delete still rolls back and the statement
            // still returns to the pool.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    public List<Receiver> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM receiver", 0);
        Cursor query = this.__db.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("userName");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("name");
            List<Receiver> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Receiver(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            query.close();
            // Releasing in finally returns the pooled query even if reading a column throws.
            acquire.release();
        }
    }

    /**
     * i is the receiver id. Only the first matching row is read, and with no match the method
     * returns null rather than throwing, so callers must check the result.
     */
    public Receiver get(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM receiver WHERE id = ?", 1);
        acquire.bindLong(1, i);
        Cursor query = this.__db.query(acquire);
        try {
            Receiver receiver;
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("userName");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("name");
            if (query.moveToFirst()) {
                receiver = new Receiver(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3));
            } else {
                receiver = null;
            }
            return receiver;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
