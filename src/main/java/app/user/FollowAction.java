/*
 * Toggles whether the current user follows the profile shown on UserInfoActivity.
 * updateFollowButton repaints the header follow button for a given state, and call builds the
 * matching request; both override ToggleRequest, which receives the starting state. call only
 * creates a Retrofit Call, so sending it and handling the Result are left to whoever executes it.
 */
package app.user;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityUserInfoBinding;
import com.fenvania.caldetra.datasource.model.user.UserFollowedDTO;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserService;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;

import request.ToggleRequest;

import retrofit2.Call;

public final class FollowAction extends ToggleRequest {
    public final UserInfoActivity activity;
    public final int followColor;
    public final UserProfileInfoVO profile;
    public FollowAction(UserInfoActivity activity,boolean state,UserProfileInfoVO profile,int followColor){
        super(state);
        this.activity=activity;
        this.profile=profile;
        this.followColor=followColor;
    }
    @Override
    public final void updateFollowButton(boolean state ) {
        // binding is read through BaseActivity and cast to ActivityUserInfoBinding for each button
        // update.
        BaseActivity activity = this.activity;
        // Followed state shows the text for "followed" with a tint of 0, which is a fully
        // transparent colour int, plus primary text colour and a check icon.
        if(state){
            int defaultValue = UserInfoActivity.DEFAULT_VALUE;
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setTintColor(0);
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setText("已关注");
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setTextAttrColor(R.attr.appTextPrimaryColor);
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setIconTintAttrColor(R.attr.appIconColor);
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setIcon(R.drawable.ic_correct);
        }else {
            // Unfollowed state shows the text for "follow", tinted with followColor, with
            // on-primary text and icon colours and an add icon.
            int defaultValue = UserInfoActivity.DEFAULT_VALUE;
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setTintColor(followColor);
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setText("关注");
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setTextAttrColor(R.attr.appTextOnPrimaryColor);
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setIconTintAttrColor(R.attr.appIconOnColor);
            ((ActivityUserInfoBinding) activity.binding).header.followButton.setIcon(R.drawable.ic_add_members);
        }
    }
    @Override
    public Call<Result> call(boolean state) {
        UserService service = (UserService) Retrofit2Builder.createService(UserService.class);
        UserFollowedDTO dto = new UserFollowedDTO();
        // The server flag is numeric: 1 asks to follow, 0 to unfollow.
        if (state) {
            dto.setFollowed(1);
        } else {
            dto.setFollowed(0);
        }
        // The target user is always this profile's id, so one FollowAction serves one user.
        dto.setUserId(profile.getId());
        return service.setFollowed(dto);
    }
}
