/*
 * Multi-type adapter for user list items, registering one delegate for view type 0 and an identity
 * provider to select item types.
 */
package com.fenvania.caldetra.platform.adatper.user;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.user.UserListVO;

import app.list.IdentityProvider;
import app.list.UserListDelegate;

public class UserListAdapter extends BaseMultiItemAdapter<UserListVO> {
    public UserListAdapter() {
        addItemType(0, new UserListDelegate());
        onItemViewType(new IdentityProvider(0));
    }

}
