/*
 * Keeps one AppConfigVO under the key of its cache type, which create sets to APP_CONFIG. It
 * exposes the accepted object nested in the config's app section.
 */
package com.fenvania.caldetra.datasource.cahce.app;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.model.app.AppAcceptedVO;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;

public class AppConfigCache extends BaseCache<AppConfigVO> {

    public AppConfigCache(CacheType cacheType, Class<AppConfigVO> cls) {
        super(cacheType, cls);
    }

    public final AppAcceptedVO getAccepted() {
        AppConfigVO currentUser = get(null);
        // Returns null when either the config or its app section is missing, so callers need not
        // check each level.
        if (currentUser == null) {
            return null;
        }

        AppConfigVO.App app = currentUser.getApp();
        if (app == null) {
            return null;
        }

        return app.getAppAccepted();
    }

    public void update(AppConfigVO appConfigVO) {
        // Replaces the whole stored config; no fields are merged.
        put(null, appConfigVO);
    }

    public static AppConfigCache create() {
        return new AppConfigCache(CacheType.APP_CONFIG, AppConfigVO.class);
    }

}
