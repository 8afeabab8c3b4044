/*
 * Hides the story screen's top bar when the scroll state becomes 2 and shows it again for any
 * other state. The bar's visible and animating flags prevent a new animation from starting while
 * one runs or when the bar is already in the wanted state.
 */
package app.story.listener;

import com.fenvania.caldetra.databinding.ActivityStoryInfoBinding;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import anim.AnimationUtil;
import scroll.ScrollStateListener;
import topbar.TopBarAnimationTask;

public final class TopBarVisibilityListener extends ScrollStateListener {
    public final StoryInfoActivity activity;
    public TopBarVisibilityListener(StoryInfoActivity activity) {
        this.activity = activity;
        // The inherited state starts at 3 before any scroll event arrives.
        this.currentState = 3;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        final BaseActivity outerActivity = this.activity;
        if (state == 2) {
            final TopBar topBarInstance = ((ActivityStoryInfoBinding) outerActivity.binding).topBar;
            if (topBarInstance.visible && !topBarInstance.animating) {
                // animating is set before the animation starts, so a state change that arrives
                // meanwhile skips both branches.
                topBarInstance.animating = true;
                AnimationUtil.animateOut(topBarInstance, 500, new TopBarAnimationTask(topBarInstance, 0), 4);
            }
            return;
        }
        final TopBar topBarInstance = ((ActivityStoryInfoBinding) outerActivity.binding).topBar;
        if (!topBarInstance.visible && !topBarInstance.animating) {
            topBarInstance.animating = true;
            AnimationUtil.animateIn(topBarInstance, 500, new TopBarAnimationTask(topBarInstance, 1), 2);
        }
    }
}
