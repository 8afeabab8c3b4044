/*
 * Screen for the list of a given user's followers. getCacheClass tells the base activity which
 * cache type to expect. createFragment casts the cache it receives and builds UserFollowerFragment
 * for that user's id.
 */
package com.fenvania.caldetra.platform.activity.user;

import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.platform.activity.LiveDataFragmentActivity;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.fenvania.caldetra.platform.fragment.user.UserFollowerFragment;

/**
 * 用户粉丝列表, for the user passed in as DATA_TRANSFER_KEY.
 */
public class UserFollowerActivity extends LiveDataFragmentActivity<UserProfileInfoVO> {

    @Override
    public final Class getCacheClass() {
        return UserProfileInfoVO.class;
    }

    @Override
    public final BaseActivityFragment createFragment(BasePrimaryCache cache) {
        // If the cache is not a UserProfileInfoVO, this cast throws ClassCastException.
        return new UserFollowerFragment(((UserProfileInfoVO) cache).getId());
    }
}
