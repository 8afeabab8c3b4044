/*
 * Reads the LocalTagSetting stored under the key of its cache type alone and returns its tag list.
 * When the setting or its list is absent, a new empty list is returned.
 */
package com.fenvania.caldetra.datasource.cahce.tag;

import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.model.localsetting.tag.LocalTagSetting;

import java.util.ArrayList;
import java.util.List;

public class TagCache extends BaseCache<LocalTagSetting> {

    private static final int MAX_SAVE_TAG_NUMBER = 10;

    public TagCache(CacheType cacheType, Class<LocalTagSetting> cls) {
        super(cacheType, cls);
    }

    public final List getTagList() {
        LocalTagSetting setting = get(null);
        if (setting == null) {
            return new ArrayList();
        }

        List tagSetList = setting.getTagList();
        // A new list returned here is not saved, so adding to it changes nothing in storage.
        return (tagSetList == null) ? new ArrayList() : tagSetList;
    }

}
