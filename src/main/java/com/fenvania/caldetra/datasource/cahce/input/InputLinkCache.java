/*
 * Holds one HashMap under the APP_INPUT_CACHE key. getLinks returns a new empty map when nothing
 * is stored, so it never returns null.
 */
package com.fenvania.caldetra.datasource.cahce.input;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;

import java.util.HashMap;

public class InputLinkCache extends BaseCache<HashMap> {

    public InputLinkCache() {
        super(CacheType.APP_INPUT_CACHE, HashMap.class);
    }

    public final HashMap getLinks() {
        HashMap hashMap = get(null);

        return hashMap == null ? new HashMap() : hashMap;
    }

}
