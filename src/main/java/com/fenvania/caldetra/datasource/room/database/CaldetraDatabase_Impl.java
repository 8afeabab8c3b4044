/*
 * Concrete database. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates the la_cache_base and la_search_recent tables and forwards lifecycle events to the
 * registered callbacks. createInvalidationTracker names both tables so that observers hear about
 * writes to them. The two DAO accessors each build their implementation lazily, once, and pass
 * this database in, so both DAOs share its connection and transactions. clearAllTables empties
 * both tables in one transaction, then checkpoints and vacuums the file.
 */
package com.fenvania.caldetra.datasource.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao_Impl;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaldetraDatabase_Impl extends CaldetraDatabase {
  // volatile lets the unlocked first read in cacheDao see an instance fully built by another
  // thread. That first read is the fast path of the double-checked lock.
  private volatile CacheDao _cacheDao;

  private volatile SearchDao _searchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version given to the Delegate has to match the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `la_cache_base` (`uniqueId` TEXT NOT NULL, `timeout` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`))");
        // id is a nullable INTEGER PRIMARY KEY, so it aliases the rowid. This is what lets
        // SearchDao_Impl insert rows with a null id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `la_search_recent` (`id` INTEGER, `keyword` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here must equal the hash passed to RoomOpenHelper below. On
        // open, Room compares them to decide whether the schema on disk belongs to this build.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2028a69b0077f473ce7448c710b00dd')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when a destructive migration replaces the schema. Once both tables are gone,
        // each callback is told.
        db.execSQL("DROP TABLE IF EXISTS `la_cache_base`");
        db.execSQL("DROP TABLE IF EXISTS `la_search_recent`");
        // mCallbacks is copied into a local before the null check, and the same pattern is used in
        // onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so those
        // callbacks can already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected schema of each table and compares it with what TableInfo.read finds
        // on disk. In each column, primaryKeyPosition 1 marks the key column and 0 marks any other
        // column.
        final HashMap<String, TableInfo.Column> _columnsLaCacheBase = new HashMap<String, TableInfo.Column>(2);
        _columnsLaCacheBase.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaCacheBase.put("timeout", new TableInfo.Column("timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLaCacheBase = new TableInfo("la_cache_base", _columnsLaCacheBase, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLaCacheBase = TableInfo.read(db, "la_cache_base");
        // The first table that differs ends validation, so la_search_recent is checked only when
        // la_cache_base matches. The message shows the expected and the found table so the
        // mismatch can be diagnosed.
        if (!_infoLaCacheBase.equals(_existingLaCacheBase)) {
          return new RoomOpenHelper.ValidationResult(false, "la_cache_base(com.fenvania.caldetra.datasource.room.model.cache.DataCache).\n"
                  + " Expected:\n" + _infoLaCacheBase + "\n"
                  + " Found:\n" + _existingLaCacheBase);
        }
        final HashMap<String, TableInfo.Column> _columnsLaSearchRecent = new HashMap<String, TableInfo.Column>(2);
        // notNull is false here because the CREATE statement above leaves id nullable; if this
        // flag and that statement disagreed, validation would fail.
        _columnsLaSearchRecent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaSearchRecent.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLaSearchRecent = new TableInfo("la_search_recent", _columnsLaSearchRecent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLaSearchRecent = TableInfo.read(db, "la_search_recent");
        if (!_infoLaSearchRecent.equals(_existingLaSearchRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "la_search_recent(com.fenvania.caldetra.datasource.room.model.search.SearchRecent).\n"
                  + " Expected:\n" + _infoLaSearchRecent + "\n"
                  + " Found:\n" + _existingLaSearchRecent);
        }
        // Both tables match, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a2028a69b0077f473ce7448c710b00dd", "a2028a69b0077f473ce7448c710b00dd");
    // The database file name comes from the configuration that was built for this database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only these two table names are watched for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "la_cache_base", "la_search_recent");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `la_cache_base`");
      _db.execSQL("DELETE FROM `la_search_recent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. A full WAL checkpoint writes the deletions into the main file,
      // then VACUUM shrinks it. VACUUM cannot run inside a transaction, so it is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; both lists are
    // empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so no specs are required and no migrations are returned below.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public CacheDao cacheDao() {
    // The check is repeated inside the lock, so two threads that both see null still create only
    // one CacheDao_Impl.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
