/*
 * Caches BasePrimaryCache objects with an expiry, storing each entry in two places under the same
 * upper-cased id. Room's cache table holds only the entry's deadline, and the default MMKV store
 * holds the JSON body. put writes the Room row first and then the MMKV value. get checks the Room
 * row before reading MMKV, and removes both halves when the row is missing or expired. delete
 * clears both.
 */
package com.fenvania.caldetra.datasource.cahce;

import util.StringUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.datasource.room.model.cache.DataCache;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

public class PrimaryKeyDataCache {

    /**
     * A timeout of -1 seconds marks an entry that never expires; it is stored in Room as -1
     * instead of a timestamp.
     */
    public static final int FOREVER_MARK = -1;

    /**
     * 缓存建造器
     * @param <T>
     */

    public static final class Builder<T extends BasePrimaryCache> {
        /**
         * Static, so every Builder shares one MMKV instance.
         */
        private final static MMKV mmkv = MMKV.defaultMMKV();
        private final Context context;
        private final CacheDao cacheDao;
        private final Class<T> cls;

        public Builder(Context activityContext, Class<T> cls) {
            this.cls = cls;
            this.context = activityContext;

            //缓存数据库，只储存缓存有效期
            this.cacheDao = RoomManager.cacheDao(activityContext);
        }

        /**
         * 构建唯一id
         * @param uniqueId 唯一id
         * @return 新的唯一id
         */

        public final String buildUniqueId(String uniqueId) {
            // For class com.x.Foo and id "abc" this gives "COM.X.FOO.ABC". Because of the
            // upper-casing, ids that differ only in case map to the same entry.
            String id = (this.cls.getName() + "." + uniqueId).toUpperCase();
            return id;
        }

        /**
         * 获取缓存内容
         * @param uniqueId 唯一id
         * @return 返回缓存内容
         */

        public final BasePrimaryCache get(String uniqueId) {
            String id = buildUniqueId(uniqueId);
            DataCache dataCache = this.cacheDao.get(id);
            if (dataCache == null) {
                // Without an expiry row the entry counts as absent, and delete also removes any
                // MMKV body left without its row.
                delete(uniqueId);
                return null;
            }

            long timeout = dataCache.getTimeout();
            if (timeout == -1) { // 数据永久有效
                String s = mmkv.getString(id, null);
                if (!StringUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    return gson.fromJson(s, this.cls);
                }

                return null;
            }

            // 数据时效控制
            if (timeout > System.currentTimeMillis()) { // 数据仍在缓存有效期内
                String s = mmkv.getString(id, null);
                if (!StringUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    return gson.fromJson(s, this.cls);
                }

                return null;
            }

            // An expired entry reaches this point. Its Room row is deleted here and again inside
            // delete, which also clears the MMKV body.
            this.cacheDao.deleteData(id);
            delete(uniqueId);

            return null;
        }

        /**
         * 添加一条缓存
         * @param cache 要添加的缓存内容
         * @return 成功 or 失败
         */

        public final boolean put(BasePrimaryCache cache) {
            // 最长缓存有效期，单位 s
            int timeout = cache.timeout();
            // 被转换过的唯一Id
            String uniqueId = buildUniqueId(cache.uniqueId());
            DataCache dataCache = new DataCache();
            dataCache.setUniqueId(uniqueId);

            // 最长有效时间
            Calendar instance = Calendar.getInstance();
            // For a timeout of 60 at 12:00:00.000, the deadline becomes 12:01:00.000 in epoch
            // millis. This runs for -1 too, but the result is then discarded.
            instance.add(Calendar.SECOND, timeout);

            dataCache.setTimeout(timeout == FOREVER_MARK ? -1 : instance.getTimeInMillis());

            // 数据转移到Room
            if (this.cacheDao.get(uniqueId) == null) {
                // A new id gets an insert and an existing one an update, so each id keeps one row.
                this.cacheDao.insertDataOne(dataCache);
            } else {
                this.cacheDao.update(dataCache);
            }

            // 数据转移到MMKV
            Gson gson = new Gson();
            String json = gson.toJson(cache);
            mmkv.putString(uniqueId, json);
            // Only the MMKV commit result is returned; the Room write does not affect it.
            return mmkv.commit();
        }

        /**
         * 删除一条缓存
         * @param uniqueId 删除的唯一id
         */

        public void delete(String uniqueId) {
            // Callers pass the raw id, and it is converted here so it matches the key that put
            // used.
            uniqueId = buildUniqueId(uniqueId);
            this.cacheDao.deleteData(uniqueId);
            mmkv.remove(uniqueId);
            mmkv.commit();
        }
    }
}
