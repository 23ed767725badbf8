/*
 * Maps rows of the service_state table to and from ServiceState objects on a Room database. There
 * is one write path: update binds every column through a reusable adapter inside a transaction.
 * Reads either return a List straight away or wrap the query in an RxRoom Flowable, which runs it
 * again whenever service_state changes. Every path stores booleans as 0/1 integers, the date as a
 * nullable Long from Converters, and the file list as one string from ListConverters. Both
 * converter instances are shared by all of these paths.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.ServiceState;
import com.qualario.agsconnecteddriver.model.ServiceStateFile;
import com.qualario.agsconnecteddriver.model.database.Converters;
import com.qualario.agsconnecteddriver.model.database.ListConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The update adapter field has a raw type, so passing a ServiceState to its handle call is an
 * unchecked operation, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public class ServiceStateDao_Impl implements ServiceStateDao {
  /**
   * Every query and transaction runs against this database. It is also the source of the change
   * notifications that make the Flowables below emit again.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every update, so its SQL is not rebuilt on each
   * call.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfServiceState;

  /**
   * The update binder and all four row readers reuse this one instance, so dates are encoded and
   * decoded the same way everywhere.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared in the same way for the files column, so a list written by update can be read back by
   * every query here.
   */
  private final ListConverters __listConverters = new ListConverters();

  public ServiceStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfServiceState = new EntityDeletionOrUpdateAdapter<ServiceState>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the pair (serviceId, stateTypeId). If no row has that pair, nothing
        // changes and no error is raised. OR ABORT undoes this one statement on a constraint
        // conflict and reports an error instead of replacing rows.
        return "UPDATE OR ABORT `service_state` SET `serviceId` = ?,`stateTypeId` = ?,`realized` = ?,`observations` = ?,`name` = ?,`required` = ?,`requestFile` = ?,`serviceOrder` = ?,`date` = ?,`files` = ?,`hasFiles` = ? WHERE `serviceId` = ? AND `stateTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceState value) {
        // Placeholders 1 to 11 fill the SET list in column order, and 12 and 13 feed the WHERE
        // clause. The key columns are therefore overwritten with the values they were matched on,
        // so an update never moves a row to another key.
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getStateTypeId());
        final int _tmp;
        // SQLite has no boolean type, so a flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp = value.getRealized() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Nullable text is bound as SQL NULL, because bindString is never handed a null value.
        if (value.getObservations() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObservations());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final int _tmp_1;
        _tmp_1 = value.getRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRequestFile() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getServiceOrder());
        final Long _tmp_3;
        // When the converter yields null, NULL is stored. The readers detect this with isNull
        // before calling getLong, so the null comes back unchanged.
        _tmp_3 = __converters.dateToTimestamp(value.getDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final String _tmp_4;
        // The whole ServiceStateFile list is packed into the single files column, in a format set
        // by ListConverters. It is not written to the service_state_file table by this call.
        _tmp_4 = __listConverters.serviceStateFileListToString(value.getFiles());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getHasFiles() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // These must be the row's current key. For serviceId 7 and stateTypeId 3, the WHERE clause
        // becomes serviceId = 7 AND stateTypeId = 3.
        stmt.bindLong(12, value.getServiceId());
        stmt.bindLong(13, value.getStateTypeId());
      }
    };
  }

  @Override
  public void update(final ServiceState serviceState) {
    // setTransactionSuccessful is reached only if handle returns normally. If handle throws, the
    // transaction is left unmarked and the endTransaction in finally rolls it back, so the row is
    // either fully updated or untouched.
    __db.beginTransaction();
    try {
      // Binds the entity through bind above and executes the UPDATE once.
      __updateAdapterOfServiceState.handle(serviceState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ServiceState>> getAllServiceStates() {
    final String _sql = "SELECT * FROM service_state";
    // A pooled query with no arguments. It stays in use for the whole life of the Flowable,
    // because every re-run reuses it, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A subscriber gets the whole table on subscribe, and the Callable runs again each time Room
    // reports a write to service_state.
    return RxRoom.createFlowable(__db, new String[]{"service_state"}, new Callable<List<ServiceState>>() {
      @Override
      public List<ServiceState> call() throws Exception {
        // Each run opens a new cursor. The finally block closes it even when mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. A missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("serviceId");
          final int _cursorIndexOfStateTypeId = _cursor.getColumnIndexOrThrow("stateTypeId");
          final int _cursorIndexOfRealized = _cursor.getColumnIndexOrThrow("realized");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfRequired = _cursor.getColumnIndexOrThrow("required");
          final int _cursorIndexOfRequestFile = _cursor.getColumnIndexOrThrow("requestFile");
          final int _cursorIndexOfServiceOrder = _cursor.getColumnIndexOrThrow("serviceOrder");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
          final int _cursorIndexOfHasFiles = _cursor.getColumnIndexOrThrow("hasFiles");
          // The list is presized from the row count. An empty table gives an empty list, not null.
          final List<ServiceState> _result = new ArrayList<ServiceState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceState _item;
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            final int _tmpStateTypeId;
            _tmpStateTypeId = _cursor.getInt(_cursorIndexOfStateTypeId);
            final boolean _tmpRealized;
            final int _tmp;
            // Any non-zero stored value counts as true, so 1 and 2 both read back as true and only
            // 0 reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfRealized);
            _tmpRealized = _tmp != 0;
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpRequestFile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequestFile);
            _tmpRequestFile = _tmp_2 != 0;
            final int _tmpServiceOrder;
            _tmpServiceOrder = _cursor.getInt(_cursorIndexOfServiceOrder);
            final Date _tmpDate;
            final Long _tmp_3;
            // NULL is checked first because getLong cannot report it. Without this check, a
            // missing date would come back as a real timestamp.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp_3);
            final List<ServiceStateFile> _tmpFiles;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFiles);
            // Decodes the string written by update back into a list. What a NULL column becomes is
            // up to ListConverters.
            _tmpFiles = __listConverters.stringToServiceStateFileList(_tmp_4);
            final boolean _tmpHasFiles;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasFiles);
            _tmpHasFiles = _tmp_5 != 0;
            // The arguments must follow ServiceState's constructor order. The order of the table's
            // columns does not matter, because each value was fetched by name.
            _item = new ServiceState(_tmpServiceId,_tmpStateTypeId,_tmpRealized,_tmpObservations,_tmpName,_tmpRequired,_tmpRequestFile,_tmpServiceOrder,_tmpDate,_tmpFiles,_tmpHasFiles);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ServiceState>> getAllFromService(final int serviceId) {
    final String _sql = "SELECT * FROM service_state WHERE serviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders count from 1. The argument is bound once here and kept for every re-run
    // of the query.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    return RxRoom.createFlowable(__db, new String[]{"service_state"}, new Callable<List<ServiceState>>() {
      @Override
      public List<ServiceState> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("serviceId");
          final int _cursorIndexOfStateTypeId = _cursor.getColumnIndexOrThrow("stateTypeId");
          final int _cursorIndexOfRealized = _cursor.getColumnIndexOrThrow("realized");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfRequired = _cursor.getColumnIndexOrThrow("required");
          final int _cursorIndexOfRequestFile = _cursor.getColumnIndexOrThrow("requestFile");
          final int _cursorIndexOfServiceOrder = _cursor.getColumnIndexOrThrow("serviceOrder");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
          final int _cursorIndexOfHasFiles = _cursor.getColumnIndexOrThrow("hasFiles");
          final List<ServiceState> _result = new ArrayList<ServiceState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceState _item;
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            final int _tmpStateTypeId;
            _tmpStateTypeId = _cursor.getInt(_cursorIndexOfStateTypeId);
            final boolean _tmpRealized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRealized);
            _tmpRealized = _tmp != 0;
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpRequestFile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequestFile);
            _tmpRequestFile = _tmp_2 != 0;
            final int _tmpServiceOrder;
            _tmpServiceOrder = _cursor.getInt(_cursorIndexOfServiceOrder);
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp_3);
            final List<ServiceStateFile> _tmpFiles;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = __listConverters.stringToServiceStateFileList(_tmp_4);
            final boolean _tmpHasFiles;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasFiles);
            _tmpHasFiles = _tmp_5 != 0;
            _item = new ServiceState(_tmpServiceId,_tmpStateTypeId,_tmpRealized,_tmpObservations,_tmpName,_tmpRequired,_tmpRequestFile,_tmpServiceOrder,_tmpDate,_tmpFiles,_tmpHasFiles);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ServiceState> getListFromService(final int serviceId) {
    final String _sql = "SELECT * FROM service_state WHERE serviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    // The query runs immediately, not on subscription, so the cursor and statement both belong to
    // this call.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("serviceId");
      final int _cursorIndexOfStateTypeId = _cursor.getColumnIndexOrThrow("stateTypeId");
      final int _cursorIndexOfRealized = _cursor.getColumnIndexOrThrow("realized");
      final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRequired = _cursor.getColumnIndexOrThrow("required");
      final int _cursorIndexOfRequestFile = _cursor.getColumnIndexOrThrow("requestFile");
      final int _cursorIndexOfServiceOrder = _cursor.getColumnIndexOrThrow("serviceOrder");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
      final int _cursorIndexOfHasFiles = _cursor.getColumnIndexOrThrow("hasFiles");
      final List<ServiceState> _result = new ArrayList<ServiceState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceState _item;
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        final int _tmpStateTypeId;
        _tmpStateTypeId = _cursor.getInt(_cursorIndexOfStateTypeId);
        final boolean _tmpRealized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRealized);
        _tmpRealized = _tmp != 0;
        final String _tmpObservations;
        _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_1 != 0;
        final boolean _tmpRequestFile;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequestFile);
        _tmpRequestFile = _tmp_2 != 0;
        final int _tmpServiceOrder;
        _tmpServiceOrder = _cursor.getInt(_cursorIndexOfServiceOrder);
        final Date _tmpDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_3);
        final List<ServiceStateFile> _tmpFiles;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFiles);
        _tmpFiles = __listConverters.stringToServiceStateFileList(_tmp_4);
        final boolean _tmpHasFiles;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasFiles);
        _tmpHasFiles = _tmp_5 != 0;
        _item = new ServiceState(_tmpServiceId,_tmpStateTypeId,_tmpRealized,_tmpObservations,_tmpName,_tmpRequired,_tmpRequestFile,_tmpServiceOrder,_tmpDate,_tmpFiles,_tmpHasFiles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the Flowable methods, the statement is used exactly once, so it is released
      // here, after the cursor that reads from it is closed.
      _statement.release();
    }
  }

  @Override
  public Flowable<ServiceState> getServiceState(final int serviceId, final int stateTypeId) {
    final String _sql = "SELECT * FROM service_state WHERE serviceId = ? AND stateTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    // Placeholder 1 takes serviceId and placeholder 2 takes stateTypeId, matching the order in the
    // WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateTypeId);
    return RxRoom.createFlowable(__db, new String[]{"service_state"}, new Callable<ServiceState>() {
      @Override
      public ServiceState call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("serviceId");
          final int _cursorIndexOfStateTypeId = _cursor.getColumnIndexOrThrow("stateTypeId");
          final int _cursorIndexOfRealized = _cursor.getColumnIndexOrThrow("realized");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfRequired = _cursor.getColumnIndexOrThrow("required");
          final int _cursorIndexOfRequestFile = _cursor.getColumnIndexOrThrow("requestFile");
          final int _cursorIndexOfServiceOrder = _cursor.getColumnIndexOrThrow("serviceOrder");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
          final int _cursorIndexOfHasFiles = _cursor.getColumnIndexOrThrow("hasFiles");
          final ServiceState _result;
          // Only the first row is mapped, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            final int _tmpStateTypeId;
            _tmpStateTypeId = _cursor.getInt(_cursorIndexOfStateTypeId);
            final boolean _tmpRealized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRealized);
            _tmpRealized = _tmp != 0;
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpRequestFile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequestFile);
            _tmpRequestFile = _tmp_2 != 0;
            final int _tmpServiceOrder;
            _tmpServiceOrder = _cursor.getInt(_cursorIndexOfServiceOrder);
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp_3);
            final List<ServiceStateFile> _tmpFiles;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = __listConverters.stringToServiceStateFileList(_tmp_4);
            final boolean _tmpHasFiles;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasFiles);
            _tmpHasFiles = _tmp_5 != 0;
            _result = new ServiceState(_tmpServiceId,_tmpStateTypeId,_tmpRealized,_tmpObservations,_tmpName,_tmpRequired,_tmpRequestFile,_tmpServiceOrder,_tmpDate,_tmpFiles,_tmpHasFiles);
          } else {
            // When no row has the key, call returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
