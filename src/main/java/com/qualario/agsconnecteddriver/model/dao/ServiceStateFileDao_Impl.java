/*
 * Stores and reads ServiceStateFile rows in the service_state_file table, which is queried by the
 * pair (serviceId, stateTypeId). An insert replaces a conflicting row. A delete removes all files
 * of one service state inside a transaction. Reads come as an RxRoom Flowable that queries again
 * after each change to the table. The insert adapter and the delete statement are built once in
 * the constructor and shared by all calls.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.ServiceStateFile;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ServiceStateFileDao_Impl implements ServiceStateFileDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert, so its INSERT statement is built only once.
   */
  private final EntityInsertionAdapter __insertionAdapterOfServiceStateFile;

  /**
   * A single DELETE statement shared between calls. acquire hands out the cached statement, or a
   * new one if it is busy, and release returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromServiceState;

  public ServiceStateFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceStateFile = new EntityInsertionAdapter<ServiceStateFile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a row that breaks the table's key or unique constraints
        // deletes the clashing row first. Inserting the same file twice therefore leaves one row
        // and no error.
        return "INSERT OR REPLACE INTO `service_state_file`(`serviceId`,`stateTypeId`,`fileId`,`name`,`size`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceStateFile value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getStateTypeId());
        if (value.getFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The int size is widened to long for binding, so no value is lost.
        stmt.bindLong(5, value.getSize());
      }
    };
    this.__preparedStmtOfDeleteAllFromServiceState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_state_file WHERE serviceId = ? AND stateTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServiceStateFile file) {
    // The insert commits only if the adapter returns normally. Otherwise endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceStateFile.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromServiceState(final int serviceId, final int stateTypeId) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromServiceState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, serviceId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, stateTypeId);
      // Removes every file row of that service state. The count of deleted rows is dropped, and
      // matching no rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromServiceState.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ServiceStateFile>> getAllFromServiceState(final int serviceId,
      final int stateTypeId) {
    final String _sql = "SELECT * FROM service_state_file WHERE serviceId = ? AND stateTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateTypeId);
    // The query runs again after any write to service_state_file, including inserts and deletes
    // for other service states.
    return RxRoom.createFlowable(__db, new String[]{"service_state_file"}, new Callable<List<ServiceStateFile>>() {
      @Override
      public List<ServiceStateFile> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("serviceId");
          final int _cursorIndexOfStateTypeId = _cursor.getColumnIndexOrThrow("stateTypeId");
          final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("fileId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final List<ServiceStateFile> _result = new ArrayList<ServiceStateFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceStateFile _item;
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            final int _tmpStateTypeId;
            _tmpStateTypeId = _cursor.getInt(_cursorIndexOfStateTypeId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item = new ServiceStateFile(_tmpServiceId,_tmpStateTypeId,_tmpFileId,_tmpName,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The Flowable may run the query any number of times, so the bound statement is released
        // only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
