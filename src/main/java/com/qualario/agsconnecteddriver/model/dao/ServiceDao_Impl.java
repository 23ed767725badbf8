/*
 * Stores Service rows in a Room database and loads them back as Service objects. update writes a
 * whole Service over the row with the same id, and four read methods select rows by one order id,
 * by a list of order ids, or by service id. The update adapter's bind step maps getters onto
 * numbered parameters, turning dates into Longs and lists into Strings through the two shared
 * converter objects; each read does the reverse, column by column. The two Flowable reads rerun
 * their query whenever the service table changes, while the synchronous reads run once on the
 * caller's thread.
 */
package com.qualario.agsconnecteddriver.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.qualario.agsconnecteddriver.model.Incidence;
import com.qualario.agsconnecteddriver.model.Service;
import com.qualario.agsconnecteddriver.model.ServiceInfo;
import com.qualario.agsconnecteddriver.model.ServiceState;
import com.qualario.agsconnecteddriver.model.database.Converters;
import com.qualario.agsconnecteddriver.model.database.ListConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ServiceDao against the database passed in at construction. Three orders must stay in
 * step: the column order in the update SQL, the bind indexes and the Service constructor's
 * arguments. Many neighbouring columns are both ints or both Strings, so a shifted position still
 * compiles and puts values into the wrong field without any error.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ServiceDao_Impl implements ServiceDao {
  // The one database used for every query and for the transaction around update. The same instance
  // is passed to the update adapter and to RxRoom, so change tracking watches exactly the database
  // these writes go to.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every update call. It prepares the statement from
  // createQuery and calls bind with each Service it handles, so the SQL and the bind indexes below
  // must describe the same parameter list.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfService;

  // Turns Date values into nullable Long column values and back. One instance is shared by the
  // update binding and all four read methods, so both directions always use the same conversion.
  private final Converters __converters = new Converters();

  // Serializes the Incidence, ServiceState and ServiceInfo lists into one string column each, and
  // parses them back. Each list is therefore stored whole in a single cell of its Service row, not
  // as rows of a separate table.
  private final ListConverters __listConverters = new ListConverters();

  // __db is assigned before the adapter is created because the adapter takes the database to
  // prepare its statement against.
  public ServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      public String createQuery() {
        // Sets every column, including id, and matches on id; the id written equals the id
        // matched, so the key never changes. If no row has that id, the statement changes nothing
        // and raises no error. OR ABORT stops this statement on a constraint violation, and the
        // exception reaches update. There are 33 placeholders: 32 SET columns plus the WHERE id.
        return "UPDATE OR ABORT `Service` SET `id` = ?,`orderId` = ?,`serviceType` = ?,`serviceTypeName` = ?,`status` = ?,`description` = ?,`address` = ?,`postalCode` = ?,`city` = ?,`state` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`expectedDate` = ?,`startDate` = ?,`poiInDate` = ?,`realDate` = ?,`observations` = ?,`order` = ?,`contactName` = ?,`contactPhone` = ?,`modificationDate` = ?,`requestBoxs` = ?,`workOrderChange` = ?,`incidencesCount` = ?,`exchangeServiceId` = ?,`exchangeOrderState` = ?,`incidences` = ?,`states` = ?,`infosCount` = ?,`infos` = ?,`customerOrder` = ? WHERE `id` = ?";
      }

      // Parameter indexes are 1-based and follow the SET list exactly. Primitive getters are bound
      // directly. Every reference-typed value is checked first and bound as SQL NULL when absent,
      // because bindString and bindLong cannot take null.
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getServiceType());
        // A null type name is stored as NULL, not as an empty string, so a read gives back null
        // for it.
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
        // Coordinates are primitive doubles, so they can never be NULL: an unset position is
        // stored as 0.0 and reads back as 0.0.
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        // Each date goes through the converter first, and the null check is on the converter's
        // Long result. Whether a given Date ends up as NULL therefore depends on what
        // dateToTimestamp returns for it.
        final Long _tmp;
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
        // The column name is order, an SQL keyword. That is why the SET list quotes every name in
        // backticks, while the reads below can pass the bare name to the cursor.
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
        // Booleans have no SQLite type of their own and are stored as the integers 1 and 0. The
        // reads treat any nonzero value as true.
        stmt.bindLong(23, value.getRequestBoxs() ? 1 : 0);
        stmt.bindLong(24, value.getWorkOrderChange() ? 1 : 0);
        stmt.bindLong(25, value.getIncidencesCount());
        stmt.bindLong(26, value.getExchangeServiceId());
        // The exchange state is stored as a plain integer column; every read narrows it back to a
        // byte.
        stmt.bindLong(27, value.getExchangeOrderState());
        final String _tmp_5;
        // Each list becomes a single string. Only a null result from the converter binds NULL, so
        // what an empty or null list turns into is decided inside ListConverters, not here.
        _tmp_5 = __listConverters.incidenceListToString(value.getIncidences());
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __listConverters.serviceStateListToString(value.getStates());
        if (_tmp_6 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_6);
        }
        // infosCount is its own column, written beside the serialized infos; nothing in this
        // method derives one value from the other.
        stmt.bindLong(30, value.getInfosCount());
        final String _tmp_7;
        _tmp_7 = __listConverters.serviceInfoListToString(value.getInfos());
        if (_tmp_7 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_7);
        }
        if (value.getCustomerOrder() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomerOrder());
        }
        // Parameter of the WHERE `id` = ? clause
        stmt.bindLong(33, value.getId());
      }
    };
  }

  @Override
  public void update(final Service service) {
    // The update runs in its own transaction. If handle throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back, so a failed update
    // commits nothing.
    __db.beginTransaction();
    try {
      // handle takes the adapter's prepared statement, binds this Service through bind above and
      // executes the update.
      __updateAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Service>> getAllFromOrder(final int selectedOrderId) {
    // Selects every column. The reads below find each column by name, so the table's column order
    // does not matter, but every name they ask for must exist in the result.
    final String _sql = "SELECT * FROM service WHERE orderId = ?";
    // acquire takes a pooled query object with room for one argument. It is not released in this
    // method, because the Flowable reruns the same bound statement on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedOrderId);
    // RxRoom runs the callable when subscribed and again each time the service table is
    // invalidated. A call to update above therefore pushes a fresh list to every subscriber of the
    // affected order.
    return RxRoom.createFlowable(__db, new String[]{"service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        // Every rerun executes the same statement, still bound to the selectedOrderId captured
        // when getAllFromOrder was called, so each emission shows the current rows for that order.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
          // throws when a name is missing, so renaming a column without changing these strings
          // fails on the first read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
          final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("serviceType");
          final int _cursorIndexOfServiceTypeName = _cursor.getColumnIndexOrThrow("serviceTypeName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postalCode");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfExpectedDate = _cursor.getColumnIndexOrThrow("expectedDate");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfPoiInDate = _cursor.getColumnIndexOrThrow("poiInDate");
          final int _cursorIndexOfRealDate = _cursor.getColumnIndexOrThrow("realDate");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
          final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
          final int _cursorIndexOfModificationDate = _cursor.getColumnIndexOrThrow("modificationDate");
          final int _cursorIndexOfRequestBoxs = _cursor.getColumnIndexOrThrow("requestBoxs");
          final int _cursorIndexOfWorkOrderChange = _cursor.getColumnIndexOrThrow("workOrderChange");
          final int _cursorIndexOfIncidencesCount = _cursor.getColumnIndexOrThrow("incidencesCount");
          final int _cursorIndexOfExchangeServiceId = _cursor.getColumnIndexOrThrow("exchangeServiceId");
          final int _cursorIndexOfExchangeOrderState = _cursor.getColumnIndexOrThrow("exchangeOrderState");
          final int _cursorIndexOfIncidences = _cursor.getColumnIndexOrThrow("incidences");
          final int _cursorIndexOfStates = _cursor.getColumnIndexOrThrow("states");
          final int _cursorIndexOfInfosCount = _cursor.getColumnIndexOrThrow("infosCount");
          final int _cursorIndexOfInfos = _cursor.getColumnIndexOrThrow("infos");
          final int _cursorIndexOfCustomerOrder = _cursor.getColumnIndexOrThrow("customerOrder");
          // Sized to the row count up front. An order with no services yields an empty list, never
          // null.
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last one.
          while(_cursor.moveToNext()) {
            final Service _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpServiceType;
            _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            final String _tmpServiceTypeName;
            _tmpServiceTypeName = _cursor.getString(_cursorIndexOfServiceTypeName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Date _tmpExpectedDate;
            final Long _tmp;
            // isNull is checked before getLong so that a NULL date reaches the converter as null
            // rather than 0. This keeps a missing date distinct from a stored timestamp of zero.
            if (_cursor.isNull(_cursorIndexOfExpectedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpectedDate);
            }
            _tmpExpectedDate = __converters.fromTimestamp(_tmp);
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPoiInDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoiInDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPoiInDate);
            }
            _tmpPoiInDate = __converters.fromTimestamp(_tmp_2);
            final Date _tmpRealDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRealDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfRealDate);
            }
            _tmpRealDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final Date _tmpModificationDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = __converters.fromTimestamp(_tmp_4);
            final boolean _tmpRequestBoxs;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRequestBoxs);
            // Any nonzero value counts as true. For example, a stored 1 gives true, 0 gives false,
            // and 2 also gives true.
            _tmpRequestBoxs = _tmp_5 != 0;
            final boolean _tmpWorkOrderChange;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWorkOrderChange);
            _tmpWorkOrderChange = _tmp_6 != 0;
            final int _tmpIncidencesCount;
            _tmpIncidencesCount = _cursor.getInt(_cursorIndexOfIncidencesCount);
            final int _tmpExchangeServiceId;
            _tmpExchangeServiceId = _cursor.getInt(_cursorIndexOfExchangeServiceId);
            final byte _tmpExchangeOrderState;
            // The value is read as a short and cast to byte, which keeps its low 8 bits. Only -128
            // to 127 come back unchanged; a stored 300 reads back as 44.
            _tmpExchangeOrderState = (byte) _cursor.getShort(_cursorIndexOfExchangeOrderState);
            final List<Incidence> _tmpIncidences;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIncidences);
            // Each list column is parsed from the string written by the matching ListConverters
            // method in bind, so both directions must use one format. A NULL column reaches the
            // converter as a null string.
            _tmpIncidences = __listConverters.stringToIncidenceList(_tmp_7);
            final List<ServiceState> _tmpStates;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfStates);
            _tmpStates = __listConverters.stringToServiceStateList(_tmp_8);
            final int _tmpInfosCount;
            _tmpInfosCount = _cursor.getInt(_cursorIndexOfInfosCount);
            final List<ServiceInfo> _tmpInfos;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfInfos);
            _tmpInfos = __listConverters.stringToServiceInfoList(_tmp_9);
            final String _tmpCustomerOrder;
            _tmpCustomerOrder = _cursor.getString(_cursorIndexOfCustomerOrder);
            // The arguments are in the Service constructor's parameter order. Adjacent ints and
            // Strings mean a swap here would still compile and mix up fields.
            _item = new Service(_tmpId,_tmpOrderId,_tmpServiceType,_tmpServiceTypeName,_tmpStatus,_tmpDescription,_tmpAddress,_tmpPostalCode,_tmpCity,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpExpectedDate,_tmpStartDate,_tmpPoiInDate,_tmpRealDate,_tmpObservations,_tmpOrder,_tmpContactName,_tmpContactPhone,_tmpModificationDate,_tmpRequestBoxs,_tmpWorkOrderChange,_tmpIncidencesCount,_tmpExchangeServiceId,_tmpExchangeOrderState,_tmpIncidences,_tmpStates,_tmpInfosCount,_tmpInfos,_tmpCustomerOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a converter throws partway
          // through a row. The statement stays open because later reruns need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable is garbage-collected, after
        // nothing holds the Flowable. Releasing it inside call would leave later reruns without
        // their bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Service> getAllFromOrderSync(final int selectedOrderId) {
    // Same query as getAllFromOrder, but it runs once on the calling thread and returns a plain
    // snapshot list, with no change tracking.
    final String _sql = "SELECT * FROM service WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedOrderId);
    // The statement is used only for this single query, so the finally block below can release it
    // as soon as the cursor is closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("serviceType");
      final int _cursorIndexOfServiceTypeName = _cursor.getColumnIndexOrThrow("serviceTypeName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postalCode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfExpectedDate = _cursor.getColumnIndexOrThrow("expectedDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfPoiInDate = _cursor.getColumnIndexOrThrow("poiInDate");
      final int _cursorIndexOfRealDate = _cursor.getColumnIndexOrThrow("realDate");
      final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
      final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
      final int _cursorIndexOfModificationDate = _cursor.getColumnIndexOrThrow("modificationDate");
      final int _cursorIndexOfRequestBoxs = _cursor.getColumnIndexOrThrow("requestBoxs");
      final int _cursorIndexOfWorkOrderChange = _cursor.getColumnIndexOrThrow("workOrderChange");
      final int _cursorIndexOfIncidencesCount = _cursor.getColumnIndexOrThrow("incidencesCount");
      final int _cursorIndexOfExchangeServiceId = _cursor.getColumnIndexOrThrow("exchangeServiceId");
      final int _cursorIndexOfExchangeOrderState = _cursor.getColumnIndexOrThrow("exchangeOrderState");
      final int _cursorIndexOfIncidences = _cursor.getColumnIndexOrThrow("incidences");
      final int _cursorIndexOfStates = _cursor.getColumnIndexOrThrow("states");
      final int _cursorIndexOfInfosCount = _cursor.getColumnIndexOrThrow("infosCount");
      final int _cursorIndexOfInfos = _cursor.getColumnIndexOrThrow("infos");
      final int _cursorIndexOfCustomerOrder = _cursor.getColumnIndexOrThrow("customerOrder");
      // An order with no services gives an empty list here too.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final int _tmpServiceType;
        _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
        final String _tmpServiceTypeName;
        _tmpServiceTypeName = _cursor.getString(_cursorIndexOfServiceTypeName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpExpectedDate;
        final Long _tmp;
        // As in getAllFromOrder, the NULL check keeps a missing date apart from a zero timestamp.
        if (_cursor.isNull(_cursorIndexOfExpectedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpectedDate);
        }
        _tmpExpectedDate = __converters.fromTimestamp(_tmp);
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpPoiInDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPoiInDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPoiInDate);
        }
        _tmpPoiInDate = __converters.fromTimestamp(_tmp_2);
        final Date _tmpRealDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRealDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfRealDate);
        }
        _tmpRealDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpObservations;
        _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        final Date _tmpModificationDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModificationDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfModificationDate);
        }
        _tmpModificationDate = __converters.fromTimestamp(_tmp_4);
        final boolean _tmpRequestBoxs;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRequestBoxs);
        // A nonzero stored integer reads as true.
        _tmpRequestBoxs = _tmp_5 != 0;
        final boolean _tmpWorkOrderChange;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWorkOrderChange);
        _tmpWorkOrderChange = _tmp_6 != 0;
        final int _tmpIncidencesCount;
        _tmpIncidencesCount = _cursor.getInt(_cursorIndexOfIncidencesCount);
        final int _tmpExchangeServiceId;
        _tmpExchangeServiceId = _cursor.getInt(_cursorIndexOfExchangeServiceId);
        final byte _tmpExchangeOrderState;
        // Only values from -128 to 127 survive the cast unchanged.
        _tmpExchangeOrderState = (byte) _cursor.getShort(_cursorIndexOfExchangeOrderState);
        final List<Incidence> _tmpIncidences;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfIncidences);
        // This parses the string written by incidenceListToString in bind.
        _tmpIncidences = __listConverters.stringToIncidenceList(_tmp_7);
        final List<ServiceState> _tmpStates;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfStates);
        _tmpStates = __listConverters.stringToServiceStateList(_tmp_8);
        final int _tmpInfosCount;
        _tmpInfosCount = _cursor.getInt(_cursorIndexOfInfosCount);
        final List<ServiceInfo> _tmpInfos;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfInfos);
        _tmpInfos = __listConverters.stringToServiceInfoList(_tmp_9);
        final String _tmpCustomerOrder;
        _tmpCustomerOrder = _cursor.getString(_cursorIndexOfCustomerOrder);
        // Same argument order as in getAllFromOrder; both must follow the Service constructor.
        _item = new Service(_tmpId,_tmpOrderId,_tmpServiceType,_tmpServiceTypeName,_tmpStatus,_tmpDescription,_tmpAddress,_tmpPostalCode,_tmpCity,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpExpectedDate,_tmpStartDate,_tmpPoiInDate,_tmpRealDate,_tmpObservations,_tmpOrder,_tmpContactName,_tmpContactPhone,_tmpModificationDate,_tmpRequestBoxs,_tmpWorkOrderChange,_tmpIncidencesCount,_tmpExchangeServiceId,_tmpExchangeOrderState,_tmpIncidences,_tmpStates,_tmpInfosCount,_tmpInfos,_tmpCustomerOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool. Both happen in
      // finally, so an exception while mapping a row still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Service> getAllFromOrders(final List<Integer> orderIds) {
    // The SQL is built on every call because the number of placeholders depends on the list. For
    // three ids the text becomes SELECT * FROM service WHERE orderId IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM service WHERE orderId IN (");
    // orderIds must not be null, or size() throws. An empty list produces IN () with no arguments;
    // SQLite accepts that and it matches no rows.
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the list elements are bound, one argument each, so the count is the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at index 1. A null element binds NULL, and orderId
    // IN (NULL) matches nothing, so it adds no rows. IN only tests membership, so [5, 5] returns
    // the rows of order 5 once.
    for (Integer _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs at once and returns a snapshot, like getAllFromOrderSync. The SQL has no ORDER BY, so
    // rows come in whatever order SQLite yields them, not in the order of orderIds.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("serviceType");
      final int _cursorIndexOfServiceTypeName = _cursor.getColumnIndexOrThrow("serviceTypeName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postalCode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfExpectedDate = _cursor.getColumnIndexOrThrow("expectedDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfPoiInDate = _cursor.getColumnIndexOrThrow("poiInDate");
      final int _cursorIndexOfRealDate = _cursor.getColumnIndexOrThrow("realDate");
      final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
      final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
      final int _cursorIndexOfModificationDate = _cursor.getColumnIndexOrThrow("modificationDate");
      final int _cursorIndexOfRequestBoxs = _cursor.getColumnIndexOrThrow("requestBoxs");
      final int _cursorIndexOfWorkOrderChange = _cursor.getColumnIndexOrThrow("workOrderChange");
      final int _cursorIndexOfIncidencesCount = _cursor.getColumnIndexOrThrow("incidencesCount");
      final int _cursorIndexOfExchangeServiceId = _cursor.getColumnIndexOrThrow("exchangeServiceId");
      final int _cursorIndexOfExchangeOrderState = _cursor.getColumnIndexOrThrow("exchangeOrderState");
      final int _cursorIndexOfIncidences = _cursor.getColumnIndexOrThrow("incidences");
      final int _cursorIndexOfStates = _cursor.getColumnIndexOrThrow("states");
      final int _cursorIndexOfInfosCount = _cursor.getColumnIndexOrThrow("infosCount");
      final int _cursorIndexOfInfos = _cursor.getColumnIndexOrThrow("infos");
      final int _cursorIndexOfCustomerOrder = _cursor.getColumnIndexOrThrow("customerOrder");
      // If no id matches, the result is an empty list.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final int _tmpServiceType;
        _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
        final String _tmpServiceTypeName;
        _tmpServiceTypeName = _cursor.getString(_cursorIndexOfServiceTypeName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final Date _tmpExpectedDate;
        final Long _tmp;
        // The NULL date check works the same way as in the other reads.
        if (_cursor.isNull(_cursorIndexOfExpectedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpectedDate);
        }
        _tmpExpectedDate = __converters.fromTimestamp(_tmp);
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpPoiInDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPoiInDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPoiInDate);
        }
        _tmpPoiInDate = __converters.fromTimestamp(_tmp_2);
        final Date _tmpRealDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRealDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfRealDate);
        }
        _tmpRealDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpObservations;
        _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        final Date _tmpModificationDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModificationDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfModificationDate);
        }
        _tmpModificationDate = __converters.fromTimestamp(_tmp_4);
        final boolean _tmpRequestBoxs;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRequestBoxs);
        // Any nonzero stored integer reads as true.
        _tmpRequestBoxs = _tmp_5 != 0;
        final boolean _tmpWorkOrderChange;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWorkOrderChange);
        _tmpWorkOrderChange = _tmp_6 != 0;
        final int _tmpIncidencesCount;
        _tmpIncidencesCount = _cursor.getInt(_cursorIndexOfIncidencesCount);
        final int _tmpExchangeServiceId;
        _tmpExchangeServiceId = _cursor.getInt(_cursorIndexOfExchangeServiceId);
        final byte _tmpExchangeOrderState;
        // The byte narrowing works the same way as in the other reads.
        _tmpExchangeOrderState = (byte) _cursor.getShort(_cursorIndexOfExchangeOrderState);
        final List<Incidence> _tmpIncidences;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfIncidences);
        // Incidences are parsed back from their single string column.
        _tmpIncidences = __listConverters.stringToIncidenceList(_tmp_7);
        final List<ServiceState> _tmpStates;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfStates);
        _tmpStates = __listConverters.stringToServiceStateList(_tmp_8);
        final int _tmpInfosCount;
        _tmpInfosCount = _cursor.getInt(_cursorIndexOfInfosCount);
        final List<ServiceInfo> _tmpInfos;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfInfos);
        _tmpInfos = __listConverters.stringToServiceInfoList(_tmp_9);
        final String _tmpCustomerOrder;
        _tmpCustomerOrder = _cursor.getString(_cursorIndexOfCustomerOrder);
        // The same constructor argument order again.
        _item_1 = new Service(_tmpId,_tmpOrderId,_tmpServiceType,_tmpServiceTypeName,_tmpStatus,_tmpDescription,_tmpAddress,_tmpPostalCode,_tmpCity,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpExpectedDate,_tmpStartDate,_tmpPoiInDate,_tmpRealDate,_tmpObservations,_tmpOrder,_tmpContactName,_tmpContactPhone,_tmpModificationDate,_tmpRequestBoxs,_tmpWorkOrderChange,_tmpIncidencesCount,_tmpExchangeServiceId,_tmpExchangeOrderState,_tmpIncidences,_tmpStates,_tmpInfosCount,_tmpInfos,_tmpCustomerOrder);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both cleanups are in finally, so they happen even if a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Service> getService(final int serviceId) {
    // Selects by id and reads only the first row, so at most one Service is produced.
    final String _sql = "SELECT * FROM service WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceId);
    // The Flowable emits a single Service. RxRoom reruns the query whenever anything in the
    // service table changes, including changes to other rows, so subscribers can receive the same
    // Service again.
    return RxRoom.createFlowable(__db, new String[]{"service"}, new Callable<Service>() {
      @Override
      public Service call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
          final int _cursorIndexOfServiceType = _cursor.getColumnIndexOrThrow("serviceType");
          final int _cursorIndexOfServiceTypeName = _cursor.getColumnIndexOrThrow("serviceTypeName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postalCode");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfExpectedDate = _cursor.getColumnIndexOrThrow("expectedDate");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfPoiInDate = _cursor.getColumnIndexOrThrow("poiInDate");
          final int _cursorIndexOfRealDate = _cursor.getColumnIndexOrThrow("realDate");
          final int _cursorIndexOfObservations = _cursor.getColumnIndexOrThrow("observations");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
          final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
          final int _cursorIndexOfModificationDate = _cursor.getColumnIndexOrThrow("modificationDate");
          final int _cursorIndexOfRequestBoxs = _cursor.getColumnIndexOrThrow("requestBoxs");
          final int _cursorIndexOfWorkOrderChange = _cursor.getColumnIndexOrThrow("workOrderChange");
          final int _cursorIndexOfIncidencesCount = _cursor.getColumnIndexOrThrow("incidencesCount");
          final int _cursorIndexOfExchangeServiceId = _cursor.getColumnIndexOrThrow("exchangeServiceId");
          final int _cursorIndexOfExchangeOrderState = _cursor.getColumnIndexOrThrow("exchangeOrderState");
          final int _cursorIndexOfIncidences = _cursor.getColumnIndexOrThrow("incidences");
          final int _cursorIndexOfStates = _cursor.getColumnIndexOrThrow("states");
          final int _cursorIndexOfInfosCount = _cursor.getColumnIndexOrThrow("infosCount");
          final int _cursorIndexOfInfos = _cursor.getColumnIndexOrThrow("infos");
          final int _cursorIndexOfCustomerOrder = _cursor.getColumnIndexOrThrow("customerOrder");
          final Service _result;
          // moveToFirst returns false on an empty result, which happens when no service has this
          // id. The callable then returns null instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpServiceType;
            _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            final String _tmpServiceTypeName;
            _tmpServiceTypeName = _cursor.getString(_cursorIndexOfServiceTypeName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Date _tmpExpectedDate;
            final Long _tmp;
            // A NULL expected date reaches the converter as null.
            if (_cursor.isNull(_cursorIndexOfExpectedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpectedDate);
            }
            _tmpExpectedDate = __converters.fromTimestamp(_tmp);
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPoiInDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPoiInDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPoiInDate);
            }
            _tmpPoiInDate = __converters.fromTimestamp(_tmp_2);
            final Date _tmpRealDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRealDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfRealDate);
            }
            _tmpRealDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpObservations;
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final Date _tmpModificationDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = __converters.fromTimestamp(_tmp_4);
            final boolean _tmpRequestBoxs;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRequestBoxs);
            // Any nonzero stored integer reads as true.
            _tmpRequestBoxs = _tmp_5 != 0;
            final boolean _tmpWorkOrderChange;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWorkOrderChange);
            _tmpWorkOrderChange = _tmp_6 != 0;
            final int _tmpIncidencesCount;
            _tmpIncidencesCount = _cursor.getInt(_cursorIndexOfIncidencesCount);
            final int _tmpExchangeServiceId;
            _tmpExchangeServiceId = _cursor.getInt(_cursorIndexOfExchangeServiceId);
            final byte _tmpExchangeOrderState;
            // The byte narrowing works as in the list reads.
            _tmpExchangeOrderState = (byte) _cursor.getShort(_cursorIndexOfExchangeOrderState);
            final List<Incidence> _tmpIncidences;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIncidences);
            // Incidences are parsed back from their string column.
            _tmpIncidences = __listConverters.stringToIncidenceList(_tmp_7);
            final List<ServiceState> _tmpStates;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfStates);
            _tmpStates = __listConverters.stringToServiceStateList(_tmp_8);
            final int _tmpInfosCount;
            _tmpInfosCount = _cursor.getInt(_cursorIndexOfInfosCount);
            final List<ServiceInfo> _tmpInfos;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfInfos);
            _tmpInfos = __listConverters.stringToServiceInfoList(_tmp_9);
            final String _tmpCustomerOrder;
            _tmpCustomerOrder = _cursor.getString(_cursorIndexOfCustomerOrder);
            // The same constructor argument order as in the list reads.
            _result = new Service(_tmpId,_tmpOrderId,_tmpServiceType,_tmpServiceTypeName,_tmpStatus,_tmpDescription,_tmpAddress,_tmpPostalCode,_tmpCity,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpExpectedDate,_tmpStartDate,_tmpPoiInDate,_tmpRealDate,_tmpObservations,_tmpOrder,_tmpContactName,_tmpContactPhone,_tmpModificationDate,_tmpRequestBoxs,_tmpWorkOrderChange,_tmpIncidencesCount,_tmpExchangeServiceId,_tmpExchangeOrderState,_tmpIncidences,_tmpStates,_tmpInfosCount,_tmpInfos,_tmpCustomerOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for reruns until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only once this callable is collected, as in getAllFromOrder.
        _statement.release();
      }
    });
  }
}
