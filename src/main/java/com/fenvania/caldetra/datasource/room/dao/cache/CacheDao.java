/*
 * Defines the Room queries on the la_cache_base table, which holds cache rows keyed by uniqueId
 * with a timeout value.
 */
package com.fenvania.caldetra.datasource.room.dao.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fenvania.caldetra.datasource.room.model.cache.DataCache;

@Dao
public interface CacheDao {

    @Insert
    void insertDataOne(DataCache data);


    @Query("select * from la_cache_base where uniqueId = :uniqueId")
    DataCache get(String uniqueId);


    @Update
    void update(DataCache data);

    /**
     * Deletes rows whose timeout is at or before the given value, so an equal value counts as
     * expired.
     */
    @Query("delete from la_cache_base where timeout<= :timeMillis")
    void deleteTimeoutData(long timeMillis);

    @Query("delete from la_cache_base where uniqueId=:uniqueId")
    void deleteData(String uniqueId);

}
