/*
 * Sets up the settings list on the BaseRichAdapter base, with item type 0 drawn by
 * SettingItemProvider.
 */
package com.fenvania.caldetra.platform.adatper.setting;

import state.EmptyStateProvider;

import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import setting.SettingItemProvider;
import setting.SettingItem;

public class SettingAdapter extends BaseRichAdapter<SettingItem> {
    public SettingAdapter() {
        this.addItemType(0, new SettingItemProvider());
        onItemViewType(new EmptyStateProvider(22));
    }
}
