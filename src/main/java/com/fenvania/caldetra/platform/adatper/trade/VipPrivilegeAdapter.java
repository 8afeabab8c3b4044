package com.fenvania.caldetra.platform.adatper.trade;

import diff.DiffConfig;

import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.adapter3.VipPrivilegeAdapter2;
import app.adapter3.VipPrivilegeItem;

public class VipPrivilegeAdapter extends BaseRichAdapter<VipPrivilegeItem> {

    public VipPrivilegeAdapter() {
        // VipPrivilegeAdapter2 binds view type 0, the only type registered here.
        addItemType(0, new VipPrivilegeAdapter2());
        onItemViewType(new DiffConfig(29));
    }

}
