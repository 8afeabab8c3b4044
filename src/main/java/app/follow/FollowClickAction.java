/*
 * Click action on a FollowedView that switches it between its two follow states and reports the
 * change to the server. The view's text, color and background are updated first. Then a
 * UserFollowedDTO carrying the view's targetId is sent through the Retrofit UserService, with a
 * SwitchCallBack receiving the dispatcher. Nothing here waits for the response, so the view
 * already shows the new state when the request starts.
 */
package app.follow;

import actions.SwitchCallBack;

import click.ClickAction;
import app.dispatch.CallbackDispatcher;

import android.view.View;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewFollowedBinding;
import com.fenvania.caldetra.datasource.model.user.UserFollowedDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserService;
import com.fenvania.caldetra.platform.views.user.FollowedView;

public final class FollowClickAction extends ClickAction {
    public final FollowedView followedView;
    public final int mode;

    @Override
    public final void onClick(View view, CallbackDispatcher callbackDispatcher) {
        // Mode 0 sends followed=0 with callback code 13. Any other mode sends followed=1 with code
        // 14.
        switch (this.mode) {
            case 0:
                FollowedView followedView2 = this.followedView;
                ViewFollowedBinding viewFollowedBinding = followedView2.binding;
                viewFollowedBinding.text.setText("关注");
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                this.followedView.binding.text.setTextColor(-1);
                followedView2.setBackgroundResource(R.drawable.background_stick_top_checked);
                UserFollowedDTO create = new UserFollowedDTO();
                create.setFollowed(0);
                // The target id is read from the view at click time, not captured at construction.
                create.setUserId(this.followedView.targetId);
                ((UserService) Retrofit2Builder.createService(UserService.class)).setFollowed(create).enqueue(new SwitchCallBack(13, this, callbackDispatcher));
                return;
            default:
                FollowedView followedView3 = this.followedView;
                ViewFollowedBinding viewFollowedBinding2 = followedView3.binding;
                viewFollowedBinding2.text.setText("已关注");
                // -16777216 is the ARGB int 0xFF000000, which is opaque black.
                this.followedView.binding.text.setTextColor(-16777216);
                followedView3.setBackgroundResource(R.drawable.background_stick_top);
                UserFollowedDTO create2 = new UserFollowedDTO();
                create2.setFollowed(1);
                create2.setUserId(this.followedView.targetId);
                ((UserService) Retrofit2Builder.createService(UserService.class)).setFollowed(create2).enqueue(new SwitchCallBack(14, this, callbackDispatcher));
                return;
        }
    }

    /**
     * The mode is fixed here, so each instance always sends the same followed value.
     */
    public FollowClickAction(FollowedView followedView2, int i) {
        this.mode = i;
        this.followedView = followedView2;
    }
}
