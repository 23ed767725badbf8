/*
 * Persists messages in Room and exposes them to the rest of the code. insertAll adds a batch in
 * one transaction, deleteAll clears the table, and setReaded sets the readed flag of a single
 * message by id. getAll is a Flowable that re-reads the whole table, newest first, whenever the
 * message table changes, so inserts, deletes and read-flag updates made through this DAO each
 * cause a new emission. getGetLastId reads the highest stored id synchronously. Booleans are
 * stored as 1 or 0, and dates as nullable timestamps through the Converters instance.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.Message;
import com.qualario.agsconnecteddriver.model.database.Converters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfMessage;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Prepared once for the UPDATE; each setReaded call binds its own id before running it.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetReaded;
    private final Converters __converters = new Converters();

    public MessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(roomDatabase) {
            public String createQuery() {
                // There are 16 columns, and each placeholder position must match the bind index
                // used below. IGNORE means a duplicate key skips that row and the rest of the batch is kept.
                return "INSERT OR IGNORE INTO `Message`(`id`,`tabId`,`text`,`tabAlias`,`input`,`status`,`date`,`companyId`,`delegationId`,`userId`,`userName`,`readed`,`attachmentId`,`attachmentName`,`name`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Indexes 1 to 16 mirror the column list in createQuery; changing either side alone
            // would put values into the wrong columns.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Message message) {
                supportSQLiteStatement.bindLong(1, message.getId());
                supportSQLiteStatement.bindLong(2, message.getTabId());
                if (message.getText() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, message.getText());
                }
                if (message.getTabAlias() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, message.getTabAlias());
                }
                // input, readed and pending are booleans stored as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(5, message.getInput() ? 1 : 0);
                supportSQLiteStatement.bindLong(6, message.getStatus());
                // A null date is stored as NULL. SQLite treats NULL as smaller than any value, so
                // with date DESC in getAll these messages sort after every dated one.
                Long dateToTimestamp = MessageDao_Impl.this.__converters.dateToTimestamp(message.getDate());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, dateToTimestamp.longValue());
                }
                if (message.getCompanyId() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, message.getCompanyId());
                }
                supportSQLiteStatement.bindLong(9, message.getDelegationId());
                supportSQLiteStatement.bindLong(10, message.getUserId());
                if (message.getUserName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, message.getUserName());
                }
                supportSQLiteStatement.bindLong(12, message.getReaded() ? 1 : 0);
                if (message.getAttachmentId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, message.getAttachmentId());
                }
                if (message.getAttachmentName() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, message.getAttachmentName());
                }
                if (message.getName() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, message.getName());
                }
                supportSQLiteStatement.bindLong(16, message.getPending() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM message";
            }
        };
        this.__preparedStmtOfSetReaded = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "UPDATE message SET readed = 1 WHERE id = ?";
            }
        };
    }

    public void insertAll(Message... messageArr) {
        this.__db.beginTransaction();
        try {
            // Duplicate ids are skipped, so a message already marked read keeps readed = 1 when
            // the same id arrives again. The transaction commits the batch as a unit.
            this.__insertionAdapterOfMessage.insert(messageArr);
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
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    /**
     * i is the message id, and an id with no row updates nothing without raising an error. The id
     * is bound on each call before executing, and the statement is released in finally so the next
     * caller can reuse it.
     */
    public void setReaded(int i) {
        SupportSQLiteStatement acquire = this.__preparedStmtOfSetReaded.acquire();
        this.__db.beginTransaction();
        try {
            acquire.bindLong(1, i);
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSetReaded.release(acquire);
        }
    }

    public Flowable<List<Message>> getAll() {
        // Ordering by the stored timestamp puts the newest message first. The query has no
        // arguments and is released only when the callable is garbage-collected, because every
        // re-run reuses it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM message ORDER BY date DESC", 0);
        // Watching the message table means insertAll, deleteAll and setReaded each lead to a fresh
        // list being emitted.
        return RxRoom.createFlowable(this.__db, new String[]{"message"}, new Callable<List<Message>>() {
            protected void finalize() {
                acquire.release();
            }

            public List<Message> call() throws Exception {
                Cursor query = MessageDao_Impl.this.__db.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("tabId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("text");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("tabAlias");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("input");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("date");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("companyId");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("delegationId");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("userId");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("userName");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("readed");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("attachmentId");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("attachmentName");
                    int columnIndexOrThrow15 = query.getColumnIndexOrThrow("name");
                    int columnIndexOrThrow16 = query.getColumnIndexOrThrow("pending");
                    List<Message> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        int i2 = query.getInt(columnIndexOrThrow2);
                        String string = query.getString(columnIndexOrThrow3);
                        String string2 = query.getString(columnIndexOrThrow4);
                        // A stored 0 reads as false; 1, or any other non-zero value, reads as
                        // true.
                        boolean z = query.getInt(columnIndexOrThrow5) != 0;
                        int i3 = query.getInt(columnIndexOrThrow6);
                        // l stays null for a NULL date, so fromTimestamp receives null instead of
                        // a zero timestamp.
                        Long l = null;
                        String string3 = query.getString(columnIndexOrThrow8);
                        int i4 = query.getInt(columnIndexOrThrow9);
                        int i5 = query.getInt(columnIndexOrThrow10);
                        String string4 = query.getString(columnIndexOrThrow11);
                        boolean z2 = query.getInt(columnIndexOrThrow12) != 0;
                        String string5 = query.getString(columnIndexOrThrow13);
                        String string6 = query.getString(columnIndexOrThrow14);
                        String string7 = query.getString(columnIndexOrThrow15);
                        boolean z3 = query.getInt(columnIndexOrThrow16) != 0;
                        if (!query.isNull(columnIndexOrThrow7)) {
                            l = Long.valueOf(query.getLong(columnIndexOrThrow7));
                        }
                        // Constructor arguments follow the same column order as the insert, with
                        // the converted date in seventh place.
                        arrayList.add(new Message(i, i2, string, string2, z, i3, MessageDao_Impl.this.__converters.fromTimestamp(l), string3, i4, i5, string4, z2, string5, string6, string7, z3));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * MAX(id) yields one row even on an empty table, where its value is NULL; the 0 default only
     * covers a cursor with no row at all. For stored ids 3, 8 and 5 the result is 8.
     */
    public int getGetLastId() {
        int i = 0;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(id) FROM message", 0);
        Cursor query = this.__db.query(acquire);
        try {
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
