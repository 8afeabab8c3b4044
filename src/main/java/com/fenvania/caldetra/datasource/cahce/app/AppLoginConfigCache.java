/*
 * Stores one AppLoginConfigVO under the key formed from its cache type alone. update replaces the
 * saved object as a whole, without merging any fields.
 */
package com.fenvania.caldetra.datasource.cahce.app;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;

public class AppLoginConfigCache extends BaseCache<AppLoginConfigVO> {

    public AppLoginConfigCache(CacheType cacheType, Class<AppLoginConfigVO> cls) {
        super(cacheType, cls);
    }

    public void update(AppLoginConfigVO appConfigVO) {
        put(null, appConfigVO);
    }

}
