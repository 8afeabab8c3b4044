/*
 * Adapter for VIP privilege items, pairing a delegate for its one view type with a DiffConfig
 * object passed as the item type selector.
 */
package com.fenvania.caldetra.platform.adatper.trade;

import diff.DiffConfig;

import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.adapter3.VipPrivilegeDelegate;
import app.adapter3.VipPrivilegeItem;

public class VipPrivilegeAdapter extends BaseRichAdapter<VipPrivilegeItem> {

    public VipPrivilegeAdapter() {
        // VipPrivilegeDelegate binds view type 0, the only type registered here.
        addItemType(0, new VipPrivilegeDelegate());
        onItemViewType(new DiffConfig(29));
    }

}
