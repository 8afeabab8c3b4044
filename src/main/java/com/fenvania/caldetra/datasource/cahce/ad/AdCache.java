/*
 * Reads and writes a single LocalAdSetting stored under the key formed from its cache type alone,
 * using get(null) and put(null, ...).
 */
package com.fenvania.caldetra.datasource.cahce.ad;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;

public class AdCache extends BaseCache<LocalAdSetting> {

    public AdCache(CacheType cacheType, Class<LocalAdSetting> cls) {
        super(cacheType, cls);
    }

    public final boolean isPersonalizedAdEnabled() {
        LocalAdSetting localAdSetting = get(null);
        if (localAdSetting == null) {
            // With nothing stored, both personalized ads and ad display default to enabled.
            return true;
        }

        // A stored setting whose flag is null or false reads as disabled, unlike the case where no
        // setting is stored.
        if (Boolean.TRUE.equals(localAdSetting.getPersonalizedAdEnabled())) {
            return true;
        }

        return false;
    }

    public final boolean isShowAd() {
        LocalAdSetting localAdSetting = get(null);
        if (localAdSetting == null) {
            return true;
        }

        if (Boolean.TRUE.equals(localAdSetting.getShowAd())) {
            return true;
        }

        return false;
    }

    public final void setShowAd(boolean isShowAd) {
        // Read-modify-write keeps the setting's other fields; a new LocalAdSetting is created only
        // when none was saved.
        LocalAdSetting localAdSetting = get(null);
        if (localAdSetting == null) {
            localAdSetting = new LocalAdSetting();
        }

        localAdSetting.setShowAd(isShowAd);
        put(null, localAdSetting);
    }


}
