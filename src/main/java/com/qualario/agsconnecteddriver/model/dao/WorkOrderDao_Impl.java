/*
 * Persists driver work orders and their related records in a Room-backed SQLite database, and
 * reads work orders back as RxJava streams. The constructor builds one insertion adapter per
 * entity, an update adapter for work orders and a shared delete statement. Each pairs a SQL string
 * with a bind routine whose parameter positions follow the column order in that string. Every
 * write method wraps its adapter call in a transaction that commits only when no exception
 * escapes. The two read methods build a pooled query once and give a Callable to RxRoom, which
 * reruns it when the workorder table changes. Both map cursor rows back to WorkOrder objects
 * through the same date and list converters used when writing.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.Incidence;
import com.qualario.agsconnecteddriver.model.Service;
import com.qualario.agsconnecteddriver.model.ServiceState;
import com.qualario.agsconnecteddriver.model.ServiceStateFile;
import com.qualario.agsconnecteddriver.model.WorkOrder;
import com.qualario.agsconnecteddriver.model.database.Converters;
import com.qualario.agsconnecteddriver.model.database.ListConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WorkOrderDao that implements each abstract query and write with explicit SQL, binding
 * and cursor mapping. It also wraps the inherited insertAllOrdersAndChildren in a transaction.
 * Every adapter, statement and converter is created once per instance and reused on each call.
 */
@SuppressWarnings("unchecked")
public class WorkOrderDao_Impl extends WorkOrderDao {
  /**
   * Database that every adapter and query of this instance is bound to; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes WorkOrder rows with INSERT OR REPLACE; used only by _InsertAllOrders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkOrder;

  /**
   * Writes Service rows, nested lists included as text columns; used only by _InsertAllServices.
   */
  private final EntityInsertionAdapter __insertionAdapterOfService;

  /**
   * Writes service_state rows; used only by _InsertAllServiceStates.
   */
  private final EntityInsertionAdapter __insertionAdapterOfServiceState;

  /**
   * Writes incidence rows; used only by _InsertAllServiceIncidences.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIncidence;

  /**
   * Writes service_state_file rows; used only by _InsertAllServiceStateFile.
   */
  private final EntityInsertionAdapter __insertionAdapterOfServiceStateFile;

  /**
   * Rewrites every WorkOrder column of the row whose id matches; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorkOrder;

  /**
   * Pooled DELETE for the whole work order table, acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts Date fields to nullable Long values on write and back on read. It is shared by every
   * adapter and both queries, so a date has the same stored form everywhere.
   */
  private final Converters __converters = new Converters();

  /**
   * Turns nested lists (services, incidences, states, infos, state files) into one string column
   * and back, so those lists are stored inside their parent row.
   */
  private final ListConverters __listConverters = new ListConverters();

  public WorkOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT string fixes bind positions 1 to 14 below, so adding a column
    // means changing both together. A row that conflicts with an existing one on a primary-key or
    // unique constraint is deleted and replaced. Re-inserting an order that collides on such a key
    // therefore overwrites the stored row.
    this.__insertionAdapterOfWorkOrder = new EntityInsertionAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkOrder`(`id`,`name`,`expectedStartDate`,`fileId`,`fileName`,`acceptanceDate`,`vehicle`,`trailer`,`driverId`,`observations`,`serviceOrderLock`,`modificationDate`,`services`,`servicesCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        // Primitive getters are bound directly. Each nullable String or converted value is checked
        // first, because a null must go through bindNull rather than bindString or bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp;
        // When the converter yields null, column 3 stores SQL NULL. The read side checks isNull
        // before getLong, so this round-trips to a null Date.
        _tmp = __converters.dateToTimestamp(value.getExpectedStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getAcceptanceDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getVehicle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicle());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrailer());
        }
        stmt.bindLong(9, value.getDriverId());
        if (value.getObservations() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObservations());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // queries read any non-zero value back as true.
        _tmp_2 = value.getServiceOrderLock()?1:0;
        stmt.bindLong(11, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final String _tmp_4;
        // The whole services list is serialized into one text column, so the services travel
        // inside the order row. A null from the converter stores NULL.
        _tmp_4 = __listConverters.serviceListToString(value.getServices());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // The count is taken as given from the entity; this bind does not derive it from the
        // serialized list above.
        stmt.bindLong(14, value.getServicesCount());
      }
    };
    // Service rows carry 32 columns, bound in the order of the column list. Three of them are
    // lists serialized to text: incidences at 28, states at 29 and infos at 31.
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Service`(`id`,`orderId`,`serviceType`,`serviceTypeName`,`status`,`description`,`address`,`postalCode`,`city`,`state`,`country`,`latitude`,`longitude`,`expectedDate`,`startDate`,`poiInDate`,`realDate`,`observations`,`order`,`contactName`,`contactPhone`,`modificationDate`,`requestBoxs`,`workOrderChange`,`incidencesCount`,`exchangeServiceId`,`exchangeOrderState`,`incidences`,`states`,`infosCount`,`infos`,`customerOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getServiceType());
        if (value.getServiceTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServiceTypeName());
        }
        stmt.bindLong(5, value.getStatus());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostalCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        // Coordinates are bound as doubles with no null branch, so they are written as numbers on
        // every insert.
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        final Long _tmp;
        // The four date columns, 14 to 17, go through the same converter, and each binds NULL when
        // the converter returns null.
        _tmp = __converters.dateToTimestamp(value.getExpectedDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getPoiInDate());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getRealDate());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        if (value.getObservations() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getObservations());
        }
        stmt.bindLong(19, value.getOrder());
        if (value.getContactName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContactName());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContactPhone());
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getModificationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        final int _tmp_5;
        // Both flags go in as 1 or 0, at positions 23 and 24.
        _tmp_5 = value.getRequestBoxs()?1:0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getWorkOrderChange()?1:0;
        stmt.bindLong(24, _tmp_6);
        stmt.bindLong(25, value.getIncidencesCount());
        stmt.bindLong(26, value.getExchangeServiceId());
        stmt.bindLong(27, value.getExchangeOrderState());
        final String _tmp_7;
        // Each nested list uses its own ListConverters method, and a null result binds NULL for
        // that column.
        _tmp_7 = __listConverters.incidenceListToString(value.getIncidences());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __listConverters.serviceStateListToString(value.getStates());
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_8);
        }
        stmt.bindLong(30, value.getInfosCount());
        final String _tmp_9;
        _tmp_9 = __listConverters.serviceInfoListToString(value.getInfos());
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_9);
        }
        if (value.getCustomerOrder() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomerOrder());
        }
      }
    };
    // The service_state insert has no id column; it starts with serviceId and stateTypeId, and its
    // attached files are serialized into column 10.
    this.__insertionAdapterOfServiceState = new EntityInsertionAdapter<ServiceState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_state`(`serviceId`,`stateTypeId`,`realized`,`observations`,`name`,`required`,`requestFile`,`serviceOrder`,`date`,`files`,`hasFiles`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceState value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getStateTypeId());
        final int _tmp;
        // realized, required, requestFile and later hasFiles are each stored as 1 or 0.
        _tmp = value.getRealized()?1:0;
        stmt.bindLong(3, _tmp);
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
        _tmp_1 = value.getRequired()?1:0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRequestFile()?1:0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getServiceOrder());
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final String _tmp_4;
        // The file list is stored as text in this row. hasFiles is bound from its own getter at
        // position 11 and is not derived from this list.
        _tmp_4 = __listConverters.serviceStateFileListToString(value.getFiles());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getHasFiles()?1:0;
        stmt.bindLong(11, _tmp_5);
      }
    };
    // Incidence rows reference both an order and a service through orderId and serviceId, which
    // are bound as plain numbers at positions 4 and 5.
    this.__insertionAdapterOfIncidence = new EntityInsertionAdapter<Incidence>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `incidence`(`id`,`type`,`typeDescription`,`orderId`,`serviceId`,`observations`,`date`,`fileId`,`fileName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Incidence value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getTypeDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeDescription());
        }
        stmt.bindLong(4, value.getOrderId());
        stmt.bindLong(5, value.getServiceId());
        if (value.getObservations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObservations());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
      }
    };
    // State files are written with serviceId and stateTypeId first, the same two values that open
    // a service_state row. size is bound as a long with no null branch.
    this.__insertionAdapterOfServiceStateFile = new EntityInsertionAdapter<ServiceStateFile>(__db) {
      @Override
      public String createQuery() {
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
        stmt.bindLong(5, value.getSize());
      }
    };
    // The update binds the same 14 values as the insert, then getId once more at position 15 for
    // the WHERE clause. Because both come from getId, the id never changes: an order with id 7
    // runs SET id = 7 ... WHERE id = 7. If no row has that id, nothing is written. OR ABORT makes
    // a constraint violation fail this statement with an exception instead of replacing rows.
    this.__updateAdapterOfWorkOrder = new EntityDeletionOrUpdateAdapter<WorkOrder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WorkOrder` SET `id` = ?,`name` = ?,`expectedStartDate` = ?,`fileId` = ?,`fileName` = ?,`acceptanceDate` = ?,`vehicle` = ?,`trailer` = ?,`driverId` = ?,`observations` = ?,`serviceOrderLock` = ?,`modificationDate` = ?,`services` = ?,`servicesCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrder value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getExpectedStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getAcceptanceDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getVehicle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicle());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrailer());
        }
        stmt.bindLong(9, value.getDriverId());
        if (value.getObservations() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObservations());
        }
        final int _tmp_2;
        _tmp_2 = value.getServiceOrderLock()?1:0;
        stmt.bindLong(11, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __listConverters.serviceListToString(value.getServices());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        stmt.bindLong(14, value.getServicesCount());
        // Position 15 is the WHERE id parameter. Left unbound it would be NULL, and id = NULL
        // matches no row.
        stmt.bindLong(15, value.getId());
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and hands the same statement out again when
    // it is free. SQLite matches table names without regard to case, so workorder names the same
    // table as `WorkOrder` in the other statements.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workorder";
        return _query;
      }
    };
  }

  @Override
  public void _InsertAllOrders(List<WorkOrder> list) {
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the batch, so a list is stored entirely or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkOrder.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _InsertAllServices(List<Service> list) {
    __db.beginTransaction();
    try {
      // Each Service's incidences, states and infos are written only as the serialized columns
      // bound above; this call writes no incidence or service_state rows.
      __insertionAdapterOfService.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _InsertAllServiceStates(List<ServiceState> list) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch. Each state's files go into its own column 10, not into
      // service_state_file.
      __insertionAdapterOfServiceState.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _InsertAllServiceIncidences(List<Incidence> list) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch, for incidence rows.
      __insertionAdapterOfIncidence.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _InsertAllServiceStateFile(List<ServiceStateFile> list) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch, for service_state_file rows.
      __insertionAdapterOfServiceStateFile.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WorkOrder order) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one order and returns an affected-row count that is
      // discarded here. Callers cannot tell from this method whether a row with that id existed.
      __updateAdapterOfWorkOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends. This returns the shared statement for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the workorder table; the DELETE names no other table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAllOrdersAndChildren(List<WorkOrder> orders) {
    __db.beginTransaction();
    try {
      // The inherited body runs inside the transaction opened here, so if it throws, anything it
      // wrote is rolled back. Any _InsertAll call it makes opens a nested transaction that joins
      // this one. Nothing is committed until the outer endTransaction below.
      super.insertAllOrdersAndChildren(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<WorkOrder>> getAll() {
    // Selects every work order row with no filter and no ordering clause.
    final String _sql = "SELECT * FROM workorder";
    // The query is taken from Room's pool with zero arguments and kept for the life of the
    // Flowable, because the Callable below reruns it on every change RxRoom sees in the listed
    // table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"workorder"}, new Callable<List<WorkOrder>>() {
      @Override
      public List<WorkOrder> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so an exception while mapping
        // still frees the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run instead of relying on SELECT *
          // order. getColumnIndexOrThrow throws if a column is absent from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("expectedStartDate");
          final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("fileId");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          final int _cursorIndexOfAcceptanceDate = _cursor.getColumnIndexOrThrow("acceptanceDate");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("vehicle");
          final int _cursorIndexOfTrailer = _cursor.getColumnIndexOrThrow("trailer");
          final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driverId");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfServiceOrderLock = _cursor.getColumnIndexOrThrow("serviceOrderLock");
          final int _cursorIndexOfModificationDate = _cursor.getColumnIndexOrThrow("modificationDate");
          final int _cursorIndexOfServices = _cursor.getColumnIndexOrThrow("services");
          final int _cursorIndexOfServicesCount = _cursor.getColumnIndexOrThrow("servicesCount");
          // The list is presized to the row count. With no rows the loop never runs, and an empty
          // list is emitted rather than null.
          final List<WorkOrder> _result = new ArrayList<WorkOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.qualario.agsconnecteddriver.model.WorkOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Date _tmpExpectedStartDate;
            final Long _tmp;
            // isNull is checked before getLong because reading a NULL column as a long gives 0,
            // which would reach the converter as a number. This way a stored NULL comes back as a
            // null Date.
            if (_cursor.isNull(_cursorIndexOfExpectedStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpectedStartDate);
            }
            _tmpExpectedStartDate = __converters.fromTimestamp(_tmp);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final Date _tmpAcceptanceDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptanceDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAcceptanceDate);
            }
            _tmpAcceptanceDate = __converters.fromTimestamp(_tmp_1);
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            final String _tmpTrailer;
            _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final boolean _tmpServiceOrderLock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServiceOrderLock);
            // Any non-zero value reads as true, matching the 1 or 0 written by the adapters.
            _tmpServiceOrderLock = _tmp_2 != 0;
            final Date _tmpModificationDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpServices;
            _tmpServices = _cursor.getString(_cursorIndexOfServices);
            final List<Service> _tmpServices_1;
            // The services text is parsed back by the converter paired with serviceListToString.
            // The two must stay inverse for an order's services to survive a round trip.
            _tmpServices_1 = __listConverters.stringToServiceList(_tmpServices);
            final int _tmpServicesCount;
            _tmpServicesCount = _cursor.getInt(_cursorIndexOfServicesCount);
            // Values are passed to the WorkOrder constructor by position in table column order.
            // Swapping two arguments of the same type here would mix fields without any error.
            _item = new com.qualario.agsconnecteddriver.model.WorkOrder(_tmpId,_tmpName,_tmpExpectedStartDate,_tmpFileId,_tmpFileName,_tmpAcceptanceDate,_tmpVehicle,_tmpTrailer,_tmpDriverId,_tmpObservations,_tmpServiceOrderLock,_tmpModificationDate,_tmpServices_1,_tmpServicesCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized, since every re-run
        // needs it while the Flowable lives.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<WorkOrder> getWorkOrder(int orderId) {
    // Same mapping as getAll, restricted to one id.
    final String _sql = "SELECT * FROM workorder WHERE id = ?";
    // One argument slot is reserved, filled with orderId at position 1 before the Flowable is
    // built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // Rebuilt on each change to the workorder table, even when the change touches a different
    // order.
    return RxRoom.createFlowable(__db, new String[]{"workorder"}, new Callable<WorkOrder>() {
      @Override
      public WorkOrder call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfExpectedStartDate = _cursor.getColumnIndexOrThrow("expectedStartDate");
          final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("fileId");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("fileName");
          final int _cursorIndexOfAcceptanceDate = _cursor.getColumnIndexOrThrow("acceptanceDate");
          final int _cursorIndexOfVehicle = _cursor.getColumnIndexOrThrow("vehicle");
          final int _cursorIndexOfTrailer = _cursor.getColumnIndexOrThrow("trailer");
          final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driverId");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfServiceOrderLock = _cursor.getColumnIndexOrThrow("serviceOrderLock");
          final int _cursorIndexOfModificationDate = _cursor.getColumnIndexOrThrow("modificationDate");
          final int _cursorIndexOfServices = _cursor.getColumnIndexOrThrow("services");
          final int _cursorIndexOfServicesCount = _cursor.getColumnIndexOrThrow("servicesCount");
          final WorkOrder _result;
          // Only the first matching row is mapped. When no row matches, the Callable returns null.
          if(_cursor.moveToFirst()) {
            final com.qualario.agsconnecteddriver.model.WorkOrder _tmpResult;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Date _tmpExpectedStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpectedStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpectedStartDate);
            }
            _tmpExpectedStartDate = __converters.fromTimestamp(_tmp);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final Date _tmpAcceptanceDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptanceDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAcceptanceDate);
            }
            _tmpAcceptanceDate = __converters.fromTimestamp(_tmp_1);
            final String _tmpVehicle;
            _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            final String _tmpTrailer;
            _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final boolean _tmpServiceOrderLock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServiceOrderLock);
            _tmpServiceOrderLock = _tmp_2 != 0;
            final Date _tmpModificationDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpServices;
            _tmpServices = _cursor.getString(_cursorIndexOfServices);
            final List<Service> _tmpServices_1;
            _tmpServices_1 = __listConverters.stringToServiceList(_tmpServices);
            final int _tmpServicesCount;
            _tmpServicesCount = _cursor.getInt(_cursorIndexOfServicesCount);
            _tmpResult = new com.qualario.agsconnecteddriver.model.WorkOrder(_tmpId,_tmpName,_tmpExpectedStartDate,_tmpFileId,_tmpFileName,_tmpAcceptanceDate,_tmpVehicle,_tmpTrailer,_tmpDriverId,_tmpObservations,_tmpServiceOrderLock,_tmpModificationDate,_tmpServices_1,_tmpServicesCount);
            _result = _tmpResult;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the one-argument pooled query once this Callable is finalized, as in getAll.
        _statement.release();
      }
    });
  }
}
