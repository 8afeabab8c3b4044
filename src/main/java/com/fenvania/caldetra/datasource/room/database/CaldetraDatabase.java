/*
 * Declares the Room database at schema version 1, with one table for DataCache and one for
 * SearchRecent. Callers reach those tables only through the two abstract DAO accessors.
 */
package com.fenvania.caldetra.datasource.room.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.datasource.room.model.cache.DataCache;
import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;

/**
 * The app's Room database: cache timeouts and recent searches. Room builds CaldetraDatabase_Impl.
 */
@Database(entities = {DataCache.class, SearchRecent.class}, version = 1, exportSchema = false)
public abstract class CaldetraDatabase extends RoomDatabase {

    public abstract CacheDao cacheDao();

    public abstract SearchDao searchDao();
}
