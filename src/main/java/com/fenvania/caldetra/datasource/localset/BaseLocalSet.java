/*
 * Keeps boolean-style flags for local settings in one HashMap held in the APP_LOCAL_SET cache.
 * Each subclass picks its entry through getKey, and that enum constant's name is the map key.
 */
package com.fenvania.caldetra.datasource.localset;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;

import java.util.HashMap;

/**
 * 本地开关的基类，以枚举名为键存放在同一个 HashMap 缓存中
 **/
public abstract class BaseLocalSet<T> extends BaseCache<HashMap> implements LocalSetHandle<T>{

    public BaseLocalSet() {
        super(CacheType.APP_LOCAL_SET, HashMap.class);
    }

    /**
     * 获取当前键对应的状态标识
     *
     * @return 保存的值，没有时为 null
     */
    @SuppressWarnings("unchecked")
    public final T getFlag() {
        HashMap result = get(null);
        HashMap d = result != null ? result : new HashMap();
        Object ok = d.get(getKey().name());
        if (ok == null) return null;
        else return (T) ok;
    }

    /**
     * 设置当前键对应的状态标识
     * @param isPassed 状态标识
     */
    public final void setFlag(Boolean isPassed) {
        // This is a read-modify-write: the whole map is fetched, one key is changed, and the map
        // is written back so other flags survive. A missing map starts empty.
        HashMap result = get(null);
        HashMap d = result != null ? result : new HashMap();
        d.put(getKey().name(), isPassed);
        put(null, d);
    }

    public abstract LocalSetEnum getKey();
}
