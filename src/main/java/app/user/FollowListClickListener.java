/*
 * Opens one of two follow lists for a profile on click: kind 0 hands UserFolloweeActivity to the
 * helper call, any other kind hands UserFollowerActivity, each with the host activity and the
 * profile.
 */
package app.user;

import android.view.View;

import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.platform.activity.user.UserFolloweeActivity;
import com.fenvania.caldetra.platform.activity.user.UserFollowerActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;

public final class FollowListClickListener implements View.OnClickListener{
    /**
     * Fixed at construction, so each click on a given view always opens the same list.
     */
    public final int kind;
    public final UserInfoActivity activity;
    public final UserProfileInfoVO profile;

    public FollowListClickListener(UserInfoActivity activity, UserProfileInfoVO profile,int kind) {
        this.kind=kind;
        this.activity=activity;
        this.profile=profile;
    }
    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:
                UserProfileInfoVO profileInfo = this.profile;
                com.bumptech.glide.d_2.h(activity, profileInfo, UserFolloweeActivity.class);
                break;
            // Any value other than 0, including negatives, lands here.
            default:
                profileInfo = this.profile;
                com.bumptech.glide.d_2.h(activity, profileInfo, UserFollowerActivity.class);
        }
    }
}
