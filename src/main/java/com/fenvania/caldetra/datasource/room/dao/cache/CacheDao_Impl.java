/*
 * Implements CacheDao on a RoomDatabase. The constructor prepares an insert adapter, an update
 * adapter and two shared delete statements once. Each write method runs its statement in its own
 * transaction, which commits only if nothing throws. The lookup binds a pooled query, copies at
 * most one cursor row into a DataCache, and always releases the cursor and the query.
 */
package com.fenvania.caldetra.datasource.room.dao.cache;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvania.caldetra.datasource.room.model.cache.DataCache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataCache> __insertionAdapterOfDataCache;

  private final EntityDeletionOrUpdateAdapter<DataCache> __updateAdapterOfDataCache;

  // Shared statements are compiled once and handed out by acquire, and each one must be released
  // after use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTimeoutData;

  public CacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataCache = new EntityInsertionAdapter<DataCache>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Under OR ABORT, a constraint violation fails the statement and throws, and the
        // transaction opened in insertDataOne is then rolled back.
        return "INSERT OR ABORT INTO `la_cache_base` (`uniqueId`,`timeout`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DataCache value) {
        // A null uniqueId is stored as SQL NULL instead of throwing.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        }
        else {
          stmt.bindString(1, value.getUniqueId());
        }
        stmt.bindLong(2, value.getTimeout());
      }
    };
    this.__updateAdapterOfDataCache = new EntityDeletionOrUpdateAdapter<DataCache>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // uniqueId is bound to both SET and WHERE with the same value, so only the timeout of the
        // matching row really changes. An entity with no matching row updates nothing and raises
        // no error.
        return "UPDATE OR ABORT `la_cache_base` SET `uniqueId` = ?,`timeout` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DataCache value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        }
        else {
          stmt.bindString(1, value.getUniqueId());
        }
        stmt.bindLong(2, value.getTimeout());
        if (value.getUniqueId() == null) {
          stmt.bindNull(3);
        }
        else {
          stmt.bindString(3, value.getUniqueId());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from la_cache_base where uniqueId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTimeoutData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from la_cache_base where timeout<= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDataOne(final DataCache data) {
    // Throws if this is called from inside a suspending coroutine transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataCache.insert(data);
      // Marking success before endTransaction is what commits the insert. If the insert throws,
      // this line is skipped and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DataCache data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is discarded here, so a missing row passes
      // silently.
      __updateAdapterOfDataCache.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final String uniqueId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, and the outer finally releases it for reuse whether or not the
    // delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    // A null id binds NULL, and uniqueId=NULL matches no row in SQL, so the call then deletes
    // nothing.
    if (uniqueId == null) {
      _stmt.bindNull(1);
    }
    else {
      _stmt.bindString(1, uniqueId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public void deleteTimeoutData(final long timeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimeoutData.acquire();
    // Example: with timeMillis 1000, a row with timeout 1000 is removed and a row with timeout
    // 1001 stays.
    _stmt.bindLong(1, timeMillis);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTimeoutData.release(_stmt);
    }
  }

  @Override
  public DataCache get(final String uniqueId) {
    final String _sql = "select * from la_cache_base where uniqueId = ?";
    // Takes a pooled query with one argument slot, which the finally block below releases.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    }
    else {
      _statement.bindString(_argIndex, uniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
      final DataCache _result;
      // Only the first row is read, and when no row matches, the method returns null rather than
      // an empty DataCache.
      if (_cursor.moveToFirst()) {
        _result = new DataCache();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        }
        else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final long _tmpTimeout;
        _tmpTimeout = _cursor.getLong(_cursorIndexOfTimeout);
        _result.setTimeout(_tmpTimeout);
      }
      else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns map to plain string and long values.
    return Collections.emptyList();
  }
}
