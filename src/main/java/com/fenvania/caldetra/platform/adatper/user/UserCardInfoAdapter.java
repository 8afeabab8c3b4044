/*
 * Multi-type adapter for card info items, where a view holder factory given this adapter handles
 * type 0 and a resource adapter selects item types.
 */
package com.fenvania.caldetra.platform.adatper.user;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import app.list.CardInfo;
import app.list.CardViewHolderFactory;
import app.list.ResourceAdapter;

public class UserCardInfoAdapter extends BaseMultiItemAdapter<CardInfo> {

    public UserCardInfoAdapter() {
        addItemType(0, new CardViewHolderFactory(this));
        onItemViewType(new ResourceAdapter(0));
    }

}
