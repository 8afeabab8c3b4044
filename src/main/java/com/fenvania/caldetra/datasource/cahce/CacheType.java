/*
 * Lists the cache slots. Each enum name serves as the key prefix in BaseCache.buildKey, and each
 * constant is paired with the Serializable class stored under it. The two HashMap entries hold
 * plain maps rather than a dedicated model.
 */
package com.fenvania.caldetra.datasource.cahce;

import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.datasource.model.localsetting.tag.LocalTagSetting;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;

import java.io.Serializable;
import java.util.HashMap;

public enum CacheType {


    LOCAL_SETTING_AD(LocalAdSetting.class),
    LOCAL_TAG(LocalTagSetting.class),

    CURRENT_USER(CurrentUserInfo.class),
    APP_CONFIG(AppConfigVO.class),
    APP_LOGIN_CONFIG(AppLoginConfigVO.class),
    APP_LOCAL_SET(HashMap.class),
    APP_INPUT_CACHE(HashMap.class);


    private final Class<? extends Serializable> cls;

    CacheType(Class<? extends Serializable> cls) {
        this.cls = cls;
    }

}
