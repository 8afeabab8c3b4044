/*
 * Room entity for the la_cache_base table: each row is keyed by uniqueId, a primary key that must
 * not be null, and stores one long timeout value, with plain getters and setters that Room uses to
 * read and write the columns.
 */
package com.fenvania.caldetra.datasource.room.model.cache;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 数据缓存表
 *
 * Entity.tableName 表名
 */
@Entity(tableName = "la_cache_base")
public class DataCache implements Serializable {

    @PrimaryKey
    @NonNull
    private String uniqueId;

    private long timeout;

    public long getTimeout() {
        return timeout;
    }

    @NonNull
    public String getUniqueId() {
        return uniqueId;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setUniqueId(@NonNull String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
