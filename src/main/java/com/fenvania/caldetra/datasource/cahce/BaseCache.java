/*
 * Stores one model type per CacheType in the default MMKV store as Gson JSON, under keys built
 * from the cache type name and an optional primary key. Subclasses fix the type parameter and call
 * get, put and delete. Each write is followed by commit, and that result is returned.
 */
package com.fenvania.caldetra.datasource.cahce;

import util.StringUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;

public class BaseCache<T> {

    private final CacheType cacheType;
    private final Class<T> cls;
    private final MMKV mmkv = MMKV.defaultMMKV();
    private final Gson gson = new Gson();

    public BaseCache(CacheType cacheType, Class<T> cls) {
        this.cacheType = cacheType;
        this.cls = cls;
    }

    public final T get(String primaryKey) {
        // An absent key falls back to the default value, which the emptiness check catches, so
        // callers get null and no parse is attempted.
        String json = mmkv.getString(this.buildKey(primaryKey), "");
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        return gson.fromJson(json, this.cls);
    }

    public final boolean hasCurrentUser() {
        if (mmkv.a(this.buildKey("CURRENT_USER_PRIMARY_KEY"))) {
            return true;
        }

        return false;
    }

    public final String buildKey(String primaryKey) {
        // For primary key "X" under CURRENT_USER the key is "CURRENT_USER:X". When isEmpty reports
        // the primary key empty, the bare enum name is used, and the subclasses' get(null) and
        // put(null, ...) calls target that key.
        return StringUtils.isEmpty(primaryKey) ? this.cacheType.name() : (this.cacheType.name() + ":" + primaryKey);
    }

    public final boolean put(String primaryKey, Serializable value) {
        String json = gson.toJson(value);
        mmkv.putString(this.buildKey(primaryKey), json);
        return mmkv.commit();
    }

    public boolean delete(String primaryKey) {
        mmkv.remove(this.buildKey(primaryKey));
        return mmkv.commit();
    }

}
