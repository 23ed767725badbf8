/*
 * Stores and reads incidence rows in a Room database. insert writes one Incidence inside a
 * transaction using INSERT OR REPLACE, so a row with an existing key is overwritten rather than
 * rejected. getAllIncidences filters by order id and service id and returns a Flowable. That
 * Flowable runs its query again and emits a fresh list whenever the incidence table changes. Dates
 * pass through the shared Converters instance in both directions and are stored as nullable long
 * timestamps.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.Incidence;
import com.qualario.agsconnecteddriver.model.database.Converters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class IncidenceDao_Impl implements IncidenceDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfIncidence;
    /**
     * One Converters instance serves both the insert binding and the row mapping, so the timestamp
     * written is the one read back.
     */
    private final Converters __converters = new Converters();

    public IncidenceDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfIncidence = new EntityInsertionAdapter<Incidence>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `incidence`(`id`,`type`,`typeDescription`,`orderId`,`serviceId`,`observations`,`date`,`fileId`,`fileName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Bind indexes 1 to 9 must follow the column order in createQuery. id, type, orderId
            // and serviceId are always bound as longs; the other fields switch to bindNull when
            // the value is absent.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Incidence incidence) {
                supportSQLiteStatement.bindLong(1, incidence.getId());
                supportSQLiteStatement.bindLong(2, incidence.getType());
                if (incidence.getTypeDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, incidence.getTypeDescription());
                }
                supportSQLiteStatement.bindLong(4, incidence.getOrderId());
                supportSQLiteStatement.bindLong(5, incidence.getServiceId());
                if (incidence.getObservations() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, incidence.getObservations());
                }
                // A null date becomes a NULL column, and getAllIncidences later maps that back
                // through fromTimestamp(null).
                Long dateToTimestamp = IncidenceDao_Impl.this.__converters.dateToTimestamp(incidence.getDate());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, dateToTimestamp.longValue());
                }
                if (incidence.getFileId() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, incidence.getFileId());
                }
                if (incidence.getFileName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, incidence.getFileName());
                }
            }
        };
    }

    public void insert(Incidence incidence) {
        // The transaction makes the write all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfIncidence.insert(incidence);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * i is matched against orderId and i2 against serviceId. For example, (7, 3) returns only
     * incidences with orderId 7 and serviceId 3, or an empty list if there are none.
     */
    public Flowable<List<Incidence>> getAllIncidences(int i, int i2) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM incidence WHERE orderId = ? AND serviceId = ?", 2);
        acquire.bindLong(1, i);
        acquire.bindLong(2, i2);
        // The table-name array tells Room which table to watch, so any write to incidence runs
        // call again and produces a new emission.
        return RxRoom.createFlowable(this.__db, new String[]{"incidence"}, new Callable<List<Incidence>>() {
            // The pooled query is reused on every re-run, so it goes back to the pool only when
            // the callable is garbage-collected, not after each call.
            protected void finalize() {
                acquire.release();
            }

            public List<Incidence> call() throws Exception {
                Cursor query = IncidenceDao_Impl.this.__db.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("type");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("typeDescription");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("orderId");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("serviceId");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("observations");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("date");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("fileId");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("fileName");
                    // Capacity is sized from the row count so the list does not grow while it is
                    // filled.
                    List<Incidence> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // The date column is checked with isNull first. A NULL date therefore
                        // reaches fromTimestamp as null rather than as a 0 timestamp.
                        arrayList.add(new Incidence(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), IncidenceDao_Impl.this.__converters.fromTimestamp(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7))), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query object stays alive for later
                    // emissions.
                    query.close();
                }
            }
        });
    }
}
