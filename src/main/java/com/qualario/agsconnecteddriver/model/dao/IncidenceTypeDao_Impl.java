/*
 * Keeps a local table of incidence types in Room. insertAll writes any number of types in one
 * transaction, deleteAll empties the table, and getAll reads every row synchronously on the
 * calling thread. Calling deleteAll and then insertAll replaces the stored set, but they run as
 * two separate transactions, so a read between them sees an empty table.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.IncidenceType;

import java.util.ArrayList;
import java.util.List;

public class IncidenceTypeDao_Impl implements IncidenceTypeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfIncidenceType;
    /**
     * A shared statement compiled once and reused by every deleteAll call; each use borrows it
     * with acquire and must hand it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IncidenceTypeDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfIncidenceType = new EntityInsertionAdapter<IncidenceType>(roomDatabase) {
            public String createQuery() {
                // REPLACE overwrites the existing row when a key is already present, so a
                // refresh updates the stored types.
                return "INSERT OR REPLACE INTO `incidence_type`(`id`,`description`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, IncidenceType incidenceType) {
                supportSQLiteStatement.bindLong(1, incidenceType.getId());
                // A missing description is stored as NULL and comes back as null from getAll.
                if (incidenceType.getDescription() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, incidenceType.getDescription());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM incidence_type";
            }
        };
    }

    public void insertAll(IncidenceType... incidenceTypeArr) {
        // All types in the array are written in one transaction, so a failure partway leaves none
        // of them stored; an empty array commits with no change.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfIncidenceType.insert(incidenceTypeArr);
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
            this.__db.endTransaction();
            // The statement is released after endTransaction, inside finally, so it is returned to
            // the pool even if the delete throws.
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    public List<IncidenceType> getAll() {
        // The query takes no arguments, hence the zero count. Because getAll is not reactive, the
        // query is released in finally together with the cursor.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM incidence_type", 0);
        Cursor query = this.__db.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("description");
            List<IncidenceType> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new IncidenceType(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
