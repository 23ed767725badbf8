/*
 * Supplies the concrete Room database for the app: it defines the SQLite schema of eight tables,
 * creates, validates and empties them, and hands out one shared instance of each DAO. Room calls
 * createOpenHelper once, when the database is built. The helper it returns routes SQLite lifecycle
 * events to the delegate inside it: createAllTables for a new file, dropAllTables before a
 * rebuild, validateMigration after migrations, and onCreate and onOpen for the registered
 * callbacks. The DAO accessors build their implementations lazily, each receiving this instance.
 * The invalidation tracker is built over the same eight table names the schema creates.
 */
package com.qualario.agsconnecteddriver.model.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import com.qualario.agsconnecteddriver.model.dao.IncidenceDao;
import com.qualario.agsconnecteddriver.model.dao.IncidenceDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao;
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.MessageDao;
import com.qualario.agsconnecteddriver.model.dao.MessageDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao;
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.ServiceDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao_Impl;
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao;
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Extends AppDatabase so callers program against its abstract DAO accessors, while this class
 * fixes the table layout those DAOs read and write.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once under the lock on this. It is volatile so a
   * thread taking the unlocked fast path in the accessor sees a fully built object, not a
   * half-constructed one.
   */
  private volatile MessageDao _messageDao;

  private volatile ReceiverDao _receiverDao;

  private volatile WorkOrderDao _workOrderDao;

  private volatile ServiceDao _serviceDao;

  private volatile ServiceStateDao _serviceStateDao;

  private volatile ServiceStateFileDao _serviceStateFileDao;

  private volatile IncidenceDao _incidenceDao;

  private volatile IncidenceTypeDao _incidenceTypeDao;

  /**
   * Wraps a RoomOpenHelper (the callback) in a SupportSQLiteOpenHelper configuration and lets the
   * factory from the incoming configuration build the real helper. The result is what the base
   * class later asks for readable and writable databases.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version. The two hash strings passed after the
    // delegate are what RoomOpenHelper checks against the value stored in room_master_table. The
    // first of them must match the value that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Message has only NOT NULL columns and no foreign keys, so its rows neither depend on nor
        // cascade into any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `tabId` INTEGER NOT NULL, `text` TEXT NOT NULL, `tabAlias` TEXT NOT NULL, `input` INTEGER NOT NULL, `status` INTEGER NOT NULL, `date` INTEGER NOT NULL, `companyId` TEXT NOT NULL, `delegationId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `readed` INTEGER NOT NULL, `attachmentId` TEXT NOT NULL, `attachmentName` TEXT NOT NULL, `name` TEXT NOT NULL, `pending` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Receiver` (`id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // acceptanceDate is the only column here without NOT NULL, so it is the one WorkOrder
        // field that may be stored as null. services is kept as TEXT in the row itself, not as a
        // link to the Service table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkOrder` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expectedStartDate` INTEGER NOT NULL, `fileId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `acceptanceDate` INTEGER, `vehicle` TEXT NOT NULL, `trailer` TEXT NOT NULL, `driverId` INTEGER NOT NULL, `observations` TEXT NOT NULL, `serviceOrderLock` INTEGER NOT NULL, `modificationDate` INTEGER NOT NULL, `services` TEXT NOT NULL, `servicesCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a WorkOrder row deletes its Service rows through ON DELETE CASCADE, and that
        // delete cascades further into service_state and then service_state_file. `order` is
        // quoted in backticks because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Service` (`id` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `serviceType` INTEGER NOT NULL, `serviceTypeName` TEXT NOT NULL, `status` INTEGER NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `expectedDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `poiInDate` INTEGER NOT NULL, `realDate` INTEGER NOT NULL, `observations` TEXT NOT NULL, `order` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactPhone` TEXT NOT NULL, `modificationDate` INTEGER NOT NULL, `requestBoxs` INTEGER NOT NULL, `workOrderChange` INTEGER NOT NULL, `incidencesCount` INTEGER NOT NULL, `exchangeServiceId` INTEGER NOT NULL, `exchangeOrderState` INTEGER NOT NULL, `incidences` TEXT NOT NULL, `states` TEXT NOT NULL, `infosCount` INTEGER NOT NULL, `infos` TEXT NOT NULL, `customerOrder` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`orderId`) REFERENCES `WorkOrder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The key is the pair (serviceId, stateTypeId), so a service holds at most one row per
        // state type. The foreign key removes these rows when their Service row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_state` (`serviceId` INTEGER NOT NULL, `stateTypeId` INTEGER NOT NULL, `realized` INTEGER NOT NULL, `observations` TEXT NOT NULL, `name` TEXT NOT NULL, `required` INTEGER NOT NULL, `requestFile` INTEGER NOT NULL, `serviceOrder` INTEGER NOT NULL, `date` INTEGER NOT NULL, `files` TEXT NOT NULL, `hasFiles` INTEGER NOT NULL, PRIMARY KEY(`serviceId`, `stateTypeId`), FOREIGN KEY(`serviceId`) REFERENCES `Service`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The foreign key points at the two-column primary key of service_state, in the same
        // column order, so each file row belongs to exactly one service state. fileId is part of
        // the key, so one state can hold many files but not the same fileId twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_state_file` (`serviceId` INTEGER NOT NULL, `stateTypeId` INTEGER NOT NULL, `fileId` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`serviceId`, `stateTypeId`, `fileId`), FOREIGN KEY(`serviceId`, `stateTypeId`) REFERENCES `service_state`(`serviceId`, `stateTypeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Only orderId is bound to WorkOrder. serviceId has no foreign key, so deleting a single
        // Service leaves its incidences in place, and only deleting the WorkOrder removes them.
        // date, fileId and fileName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `incidence` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `typeDescription` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `observations` TEXT NOT NULL, `date` INTEGER, `fileId` TEXT, `fileName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`orderId`) REFERENCES `WorkOrder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `incidence_type` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row, with id 42, carrying the identity hash. INSERT OR
        // REPLACE overwrites that row instead of adding a second one, so re-running
        // createAllTables after a drop stays consistent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4900c199e7f81e61a3da6f09a83db746\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the eight app tables but not room_master_table. When the schema is rebuilt,
        // createAllTables then replaces the hash row. IF EXISTS lets this run against a file where
        // some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `Receiver`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Service`");
        _db.execSQL("DROP TABLE IF EXISTS `service_state`");
        _db.execSQL("DROP TABLE IF EXISTS `service_state_file`");
        _db.execSQL("DROP TABLE IF EXISTS `incidence`");
        _db.execSQL("DROP TABLE IF EXISTS `incidence_type`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are first created. mCallbacks is null when no callback was
        // registered on the builder, hence the check before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Called after migrations have run. For each table it builds the expected TableInfo and
        // compares it with TableInfo.read of the live schema, then throws IllegalStateException
        // with both descriptions on the first mismatch. In each Column the boolean is NOT NULL,
        // and the last number is the column's 1-based place in the primary key, or 0 when it is
        // not a key column.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(16);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessage.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 0));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        _columnsMessage.put("tabAlias", new TableInfo.Column("tabAlias", "TEXT", true, 0));
        _columnsMessage.put("input", new TableInfo.Column("input", "INTEGER", true, 0));
        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsMessage.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0));
        _columnsMessage.put("delegationId", new TableInfo.Column("delegationId", "INTEGER", true, 0));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsMessage.put("userName", new TableInfo.Column("userName", "TEXT", true, 0));
        _columnsMessage.put("readed", new TableInfo.Column("readed", "INTEGER", true, 0));
        _columnsMessage.put("attachmentId", new TableInfo.Column("attachmentId", "TEXT", true, 0));
        _columnsMessage.put("attachmentName", new TableInfo.Column("attachmentName", "TEXT", true, 0));
        _columnsMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsMessage.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0));
        // Message declares no foreign keys and no indices, so the expected sets are empty. Because
        // equals compares these sets too, a migration that adds an index or foreign key to this
        // table makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        // The check covers every column's name, type, nullability and key position, so a migration
        // that, for example, leaves tabAlias nullable is caught here rather than on a later query.
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle Message(com.qualario.agsconnecteddriver.model.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsReceiver = new HashMap<String, TableInfo.Column>(3);
        _columnsReceiver.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceiver.put("userName", new TableInfo.Column("userName", "TEXT", true, 0));
        _columnsReceiver.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiver = new TableInfo("Receiver", _columnsReceiver, _foreignKeysReceiver, _indicesReceiver);
        final TableInfo _existingReceiver = TableInfo.read(_db, "Receiver");
        if (! _infoReceiver.equals(_existingReceiver)) {
          throw new IllegalStateException("Migration didn't properly handle Receiver(com.qualario.agsconnecteddriver.model.Receiver).\n"
                  + " Expected:\n" + _infoReceiver + "\n"
                  + " Found:\n" + _existingReceiver);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkOrder = new HashMap<String, TableInfo.Column>(14);
        _columnsWorkOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWorkOrder.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsWorkOrder.put("expectedStartDate", new TableInfo.Column("expectedStartDate", "INTEGER", true, 0));
        _columnsWorkOrder.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0));
        _columnsWorkOrder.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0));
        // false here mirrors the missing NOT NULL on acceptanceDate in createAllTables. The two
        // places must agree, or every migrated database fails validation.
        _columnsWorkOrder.put("acceptanceDate", new TableInfo.Column("acceptanceDate", "INTEGER", false, 0));
        _columnsWorkOrder.put("vehicle", new TableInfo.Column("vehicle", "TEXT", true, 0));
        _columnsWorkOrder.put("trailer", new TableInfo.Column("trailer", "TEXT", true, 0));
        _columnsWorkOrder.put("driverId", new TableInfo.Column("driverId", "INTEGER", true, 0));
        _columnsWorkOrder.put("observations", new TableInfo.Column("observations", "TEXT", true, 0));
        _columnsWorkOrder.put("serviceOrderLock", new TableInfo.Column("serviceOrderLock", "INTEGER", true, 0));
        _columnsWorkOrder.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", true, 0));
        _columnsWorkOrder.put("services", new TableInfo.Column("services", "TEXT", true, 0));
        _columnsWorkOrder.put("servicesCount", new TableInfo.Column("servicesCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkOrder = new TableInfo("WorkOrder", _columnsWorkOrder, _foreignKeysWorkOrder, _indicesWorkOrder);
        final TableInfo _existingWorkOrder = TableInfo.read(_db, "WorkOrder");
        if (! _infoWorkOrder.equals(_existingWorkOrder)) {
          throw new IllegalStateException("Migration didn't properly handle WorkOrder(com.qualario.agsconnecteddriver.model.WorkOrder).\n"
                  + " Expected:\n" + _infoWorkOrder + "\n"
                  + " Found:\n" + _existingWorkOrder);
        }
        // The capacity of 32 matches the 32 columns put below. It only sizes the map and has no
        // effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(32);
        _columnsService.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsService.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0));
        _columnsService.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", true, 0));
        _columnsService.put("serviceTypeName", new TableInfo.Column("serviceTypeName", "TEXT", true, 0));
        _columnsService.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsService.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsService.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsService.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0));
        _columnsService.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsService.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsService.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsService.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsService.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsService.put("expectedDate", new TableInfo.Column("expectedDate", "INTEGER", true, 0));
        _columnsService.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsService.put("poiInDate", new TableInfo.Column("poiInDate", "INTEGER", true, 0));
        _columnsService.put("realDate", new TableInfo.Column("realDate", "INTEGER", true, 0));
        _columnsService.put("observations", new TableInfo.Column("observations", "TEXT", true, 0));
        // The key is the bare name order. Backticks are needed only inside SQL text, not in this
        // map.
        _columnsService.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsService.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0));
        _columnsService.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", true, 0));
        _columnsService.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", true, 0));
        _columnsService.put("requestBoxs", new TableInfo.Column("requestBoxs", "INTEGER", true, 0));
        _columnsService.put("workOrderChange", new TableInfo.Column("workOrderChange", "INTEGER", true, 0));
        _columnsService.put("incidencesCount", new TableInfo.Column("incidencesCount", "INTEGER", true, 0));
        _columnsService.put("exchangeServiceId", new TableInfo.Column("exchangeServiceId", "INTEGER", true, 0));
        _columnsService.put("exchangeOrderState", new TableInfo.Column("exchangeOrderState", "INTEGER", true, 0));
        _columnsService.put("incidences", new TableInfo.Column("incidences", "TEXT", true, 0));
        _columnsService.put("states", new TableInfo.Column("states", "TEXT", true, 0));
        _columnsService.put("infosCount", new TableInfo.Column("infosCount", "INTEGER", true, 0));
        _columnsService.put("infos", new TableInfo.Column("infos", "TEXT", true, 0));
        _columnsService.put("customerOrder", new TableInfo.Column("customerOrder", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, ON DELETE action, ON UPDATE action, local columns
        // and referenced columns. CASCADE and NO ACTION therefore match the clause order in the
        // Service CREATE statement.
        _foreignKeysService.add(new TableInfo.ForeignKey("WorkOrder", "CASCADE", "NO ACTION",Arrays.asList("orderId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoService = new TableInfo("Service", _columnsService, _foreignKeysService, _indicesService);
        final TableInfo _existingService = TableInfo.read(_db, "Service");
        if (! _infoService.equals(_existingService)) {
          throw new IllegalStateException("Migration didn't properly handle Service(com.qualario.agsconnecteddriver.model.Service).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        final HashMap<String, TableInfo.Column> _columnsServiceState = new HashMap<String, TableInfo.Column>(11);
        // serviceId gets key position 1 and stateTypeId position 2, matching PRIMARY
        // KEY(`serviceId`, `stateTypeId`). Swapping them would fail validation.
        _columnsServiceState.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1));
        _columnsServiceState.put("stateTypeId", new TableInfo.Column("stateTypeId", "INTEGER", true, 2));
        _columnsServiceState.put("realized", new TableInfo.Column("realized", "INTEGER", true, 0));
        _columnsServiceState.put("observations", new TableInfo.Column("observations", "TEXT", true, 0));
        _columnsServiceState.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsServiceState.put("required", new TableInfo.Column("required", "INTEGER", true, 0));
        _columnsServiceState.put("requestFile", new TableInfo.Column("requestFile", "INTEGER", true, 0));
        _columnsServiceState.put("serviceOrder", new TableInfo.Column("serviceOrder", "INTEGER", true, 0));
        _columnsServiceState.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsServiceState.put("files", new TableInfo.Column("files", "TEXT", true, 0));
        _columnsServiceState.put("hasFiles", new TableInfo.Column("hasFiles", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceState = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServiceState.add(new TableInfo.ForeignKey("Service", "CASCADE", "NO ACTION",Arrays.asList("serviceId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesServiceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceState = new TableInfo("service_state", _columnsServiceState, _foreignKeysServiceState, _indicesServiceState);
        final TableInfo _existingServiceState = TableInfo.read(_db, "service_state");
        if (! _infoServiceState.equals(_existingServiceState)) {
          throw new IllegalStateException("Migration didn't properly handle service_state(com.qualario.agsconnecteddriver.model.ServiceState).\n"
                  + " Expected:\n" + _infoServiceState + "\n"
                  + " Found:\n" + _existingServiceState);
        }
        final HashMap<String, TableInfo.Column> _columnsServiceStateFile = new HashMap<String, TableInfo.Column>(5);
        _columnsServiceStateFile.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1));
        _columnsServiceStateFile.put("stateTypeId", new TableInfo.Column("stateTypeId", "INTEGER", true, 2));
        // fileId is the third key column (position 3) even though it is TEXT, giving the key
        // (serviceId, stateTypeId, fileId).
        _columnsServiceStateFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 3));
        _columnsServiceStateFile.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsServiceStateFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceStateFile = new HashSet<TableInfo.ForeignKey>(1);
        // Both lists carry two columns in the same order, matching the composite foreign key to
        // service_state declared in createAllTables.
        _foreignKeysServiceStateFile.add(new TableInfo.ForeignKey("service_state", "CASCADE", "NO ACTION",Arrays.asList("serviceId","stateTypeId"),Arrays.asList("serviceId","stateTypeId")));
        final HashSet<TableInfo.Index> _indicesServiceStateFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceStateFile = new TableInfo("service_state_file", _columnsServiceStateFile, _foreignKeysServiceStateFile, _indicesServiceStateFile);
        final TableInfo _existingServiceStateFile = TableInfo.read(_db, "service_state_file");
        if (! _infoServiceStateFile.equals(_existingServiceStateFile)) {
          throw new IllegalStateException("Migration didn't properly handle service_state_file(com.qualario.agsconnecteddriver.model.ServiceStateFile).\n"
                  + " Expected:\n" + _infoServiceStateFile + "\n"
                  + " Found:\n" + _existingServiceStateFile);
        }
        final HashMap<String, TableInfo.Column> _columnsIncidence = new HashMap<String, TableInfo.Column>(9);
        _columnsIncidence.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsIncidence.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsIncidence.put("typeDescription", new TableInfo.Column("typeDescription", "TEXT", true, 0));
        _columnsIncidence.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0));
        _columnsIncidence.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0));
        _columnsIncidence.put("observations", new TableInfo.Column("observations", "TEXT", true, 0));
        // date, fileId and fileName are the nullable columns of incidence, matching the columns
        // without NOT NULL in its CREATE statement.
        _columnsIncidence.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsIncidence.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0));
        _columnsIncidence.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidence = new HashSet<TableInfo.ForeignKey>(1);
        // incidence has one expected foreign key, on orderId, so a migration that adds one on
        // serviceId would be reported as a mismatch.
        _foreignKeysIncidence.add(new TableInfo.ForeignKey("WorkOrder", "CASCADE", "NO ACTION",Arrays.asList("orderId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIncidence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidence = new TableInfo("incidence", _columnsIncidence, _foreignKeysIncidence, _indicesIncidence);
        final TableInfo _existingIncidence = TableInfo.read(_db, "incidence");
        if (! _infoIncidence.equals(_existingIncidence)) {
          throw new IllegalStateException("Migration didn't properly handle incidence(com.qualario.agsconnecteddriver.model.Incidence).\n"
                  + " Expected:\n" + _infoIncidence + "\n"
                  + " Found:\n" + _existingIncidence);
        }
        final HashMap<String, TableInfo.Column> _columnsIncidenceType = new HashMap<String, TableInfo.Column>(2);
        _columnsIncidenceType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsIncidenceType.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidenceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidenceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidenceType = new TableInfo("incidence_type", _columnsIncidenceType, _foreignKeysIncidenceType, _indicesIncidenceType);
        final TableInfo _existingIncidenceType = TableInfo.read(_db, "incidence_type");
        // incidence_type is the last table checked. Reaching the end without throwing means all
        // eight live tables match the expected layout.
        if (! _infoIncidenceType.equals(_existingIncidenceType)) {
          throw new IllegalStateException("Migration didn't properly handle incidence_type(com.qualario.agsconnecteddriver.model.IncidenceType).\n"
                  + " Expected:\n" + _infoIncidenceType + "\n"
                  + " Found:\n" + _existingIncidenceType);
        }
      }
    }, "4900c199e7f81e61a3da6f09a83db746", "c1fe3cb823fd2ae20a98c3c10d89f022");
    // configuration.name becomes the database file name, and _openCallback is the RoomOpenHelper,
    // so the SQLite create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the choice of SQLite helper implementation
    // is made by whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all eight tables so observers of any of them are notified of writes. A table added to
    // createAllTables but left out here would not trigger updates.
    return new InvalidationTracker(this, "Message","Receiver","WorkOrder","Service","service_state","service_state_file","incidence","incidence_type");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the deletes, checkpoint and VACUUM below can take
    // long on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Treats API 21 and up as able to defer foreign key checks until commit. Older versions
    // instead switch enforcement off around the whole transaction.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This must run before beginTransaction, because SQLite ignores changes to foreign_keys
        // while a transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign key checks to commit. Since every table is empty by then, no deferred
        // violation remains and the commit succeeds whatever the delete order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes go parent-first. With enforcement on, deleting WorkOrder already cascades into
      // Service, service_state, service_state_file and incidence, and the later deletes remove any
      // rows left. With enforcement off nothing cascades, so each table relies on its own delete.
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Receiver`");
      _db.execSQL("DELETE FROM `WorkOrder`");
      _db.execSQL("DELETE FROM `Service`");
      _db.execSQL("DELETE FROM `service_state`");
      _db.execSQL("DELETE FROM `service_state_file`");
      _db.execSQL("DELETE FROM `incidence`");
      _db.execSQL("DELETE FROM `incidence_type`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, otherwise it rolls
      // back. Foreign key enforcement is switched back on even when a delete threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Checkpoints the write-ahead log into the main file so the freed pages are in the file
      // VACUUM rewrites. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only when no outer
      // transaction still surrounds this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO once set. Otherwise the lock
   * on this is taken and the field re-checked, so if two threads both see null, only the first
   * builds MessageDao_Impl and the second returns that same instance.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ReceiverDao receiverDao() {
    if (_receiverDao != null) {
      return _receiverDao;
    } else {
      synchronized(this) {
        if(_receiverDao == null) {
          _receiverDao = new ReceiverDao_Impl(this);
        }
        return _receiverDao;
      }
    }
  }

  /**
   * The accessor is named orderDao but returns the WorkOrderDao, backed by WorkOrderDao_Impl over
   * the WorkOrder table. It follows the same lazy, locked creation as the other accessors.
   */
  @Override
  public WorkOrderDao orderDao() {
    if (_workOrderDao != null) {
      return _workOrderDao;
    } else {
      synchronized(this) {
        if(_workOrderDao == null) {
          _workOrderDao = new WorkOrderDao_Impl(this);
        }
        return _workOrderDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public ServiceStateDao serviceStateDao() {
    if (_serviceStateDao != null) {
      return _serviceStateDao;
    } else {
      synchronized(this) {
        if(_serviceStateDao == null) {
          _serviceStateDao = new ServiceStateDao_Impl(this);
        }
        return _serviceStateDao;
      }
    }
  }

  /**
   * ServiceStateFileDao works on service_state_file, whose rows disappear when the parent
   * service_state row is deleted, since onOpen turns foreign keys on.
   */
  @Override
  public ServiceStateFileDao serviceStateFileDao() {
    if (_serviceStateFileDao != null) {
      return _serviceStateFileDao;
    } else {
      synchronized(this) {
        if(_serviceStateFileDao == null) {
          _serviceStateFileDao = new ServiceStateFileDao_Impl(this);
        }
        return _serviceStateFileDao;
      }
    }
  }

  @Override
  public IncidenceDao incidenceDao() {
    if (_incidenceDao != null) {
      return _incidenceDao;
    } else {
      synchronized(this) {
        if(_incidenceDao == null) {
          _incidenceDao = new IncidenceDao_Impl(this);
        }
        return _incidenceDao;
      }
    }
  }

  /**
   * The last of the eight accessors. Every DAO shares the lock on this, so creating one briefly
   * blocks a first call to any other.
   */
  @Override
  public IncidenceTypeDao incidenceTypeDao() {
    if (_incidenceTypeDao != null) {
      return _incidenceTypeDao;
    } else {
      synchronized(this) {
        if(_incidenceTypeDao == null) {
          _incidenceTypeDao = new IncidenceTypeDao_Impl(this);
        }
        return _incidenceTypeDao;
      }
    }
  }
}
