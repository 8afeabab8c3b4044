/*
 * Implements SearchDao against the RoomDatabase it is given. The insert and the delete use
 * statements compiled once in the constructor. The two reads bind their argument into a pooled
 * RoomSQLiteQuery and turn rows into SearchRecent objects through readRow. Each write runs in its
 * own transaction, which is ended in a finally block so a failure rolls it back. Each read closes
 * its cursor and releases its query in finally. Each method calls assertNotSuspendingTransaction
 * before it touches the database.
 */
package com.fenvania.caldetra.datasource.room.dao.search;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // The database that every statement and query runs on; CaldetraDatabase_Impl passes itself in
  // here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchRecent> __insertionAdapterOfSearchRecent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRecent = new EntityInsertionAdapter<SearchRecent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because id is an INTEGER PRIMARY KEY, a null id lets SQLite assign the next rowid. An id
        // that already exists makes OR ABORT fail the statement and throw, so a row is never
        // overwritten.
        return "INSERT OR ABORT INTO `la_search_recent` (`id`,`keyword`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SearchRecent value) {
        // Placeholders are 1-based and follow the column list: 1 is id and 2 is keyword.
        if (value.getId() == null) {
          stmt.bindNull(1);
        }
        else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        }
        else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    // One compiled delete statement, shared across calls; each use has to pair acquire with
    // release.
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from la_search_recent where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDataOne(final SearchRecent data) {
    // If setTransactionSuccessful is never reached because insert throws, endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchRecent.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Long id) {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement even when the delete throws. A null
    // id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    }
    else {
      _stmt.bindLong(1, id);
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
  public SearchRecent getRecent(final String keyword) {
    final String _sql = "select * from la_search_recent where keyword = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword binds NULL, and `keyword = NULL` is never true, so the result is null even
    // when rows with a null keyword exist.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    }
    else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up by name once per query and throw if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final SearchRecent _result;
      // The query has limit 1, so there is at most one row; when there is none, moveToFirst
      // returns false and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = readRow(_cursor, _cursorIndexOfId, _cursorIndexOfKeyword);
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

  @Override
  public List<SearchRecent> getRecentItem(final int count) {
    final String _sql = "select * from la_search_recent order by id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The count is bound as a long. For example, 5 returns the five largest ids, which are the
    // newest. In SQLite a negative LIMIT means no limit.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final List<SearchRecent> _result = new ArrayList<SearchRecent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readRow(_cursor, _cursorIndexOfId, _cursorIndexOfKeyword));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by both reads. A NULL column becomes a null field, not 0 or an empty string as getLong
  // or getString could give.
  private static SearchRecent readRow(final Cursor _cursor, final int _cursorIndexOfId, final int _cursorIndexOfKeyword) {
    final SearchRecent _item = new SearchRecent();
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    }
    else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    _item.setId(_tmpId);
    final String _tmpKeyword;
    if (_cursor.isNull(_cursorIndexOfKeyword)) {
      _tmpKeyword = null;
    }
    else {
      _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
    }
    _item.setKeyword(_tmpKeyword);
    return _item;
  }

  // Returns an empty list because both columns are a plain Long and String. CaldetraDatabase_Impl
  // registers this list in its converter map.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
