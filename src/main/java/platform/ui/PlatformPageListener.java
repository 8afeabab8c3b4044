/*
 * Keeps the bottom bar in step with the selected ViewPager2 page. On page 0 the bar's behaviour is
 * switched off and the bar is hidden; on every other page the behaviour is switched on and the bar
 * is shown. It acts only when the bar's layout params are CoordinatorLayout params carrying a
 * behaviour of type Behavior.
 */
package platform.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.views.behavior.Behavior;

/**
 * 页面滑动监听器
 */
public final class PlatformPageListener extends ViewPager2.OnPageChangeCallback {

    public final PlatformActivity activity;

    public PlatformPageListener(PlatformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);
        final boolean backPressDisabled = PlatformActivity.backPressDisabled;

        final ViewGroup.LayoutParams params = this.activity.binding.bottomBar.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams cParams = ((CoordinatorLayout.LayoutParams) params);
            final CoordinatorLayout.Behavior<?> behavior = cParams.getBehavior();
            if (behavior instanceof Behavior) {
                final Behavior snappingBottomBehavior = (Behavior) behavior;
                // 页面切换时根据页面位置判断显示和隐藏
                if (position == 0) {//首页
                    // enabled is set in both branches before any hide or show call, so the flag
                    // follows the page even when the bar already has the wanted visibility and no
                    // call is made.
                    snappingBottomBehavior.enabled = false;
                    final int visibility = this.activity.binding.bottomBar.getVisibility();
                    if (visibility == View.VISIBLE) {
                        snappingBottomBehavior.hide(this.activity.binding.bottomBar);
                    }
                } else {
                    snappingBottomBehavior.enabled = true;
                    final int visibility = this.activity.binding.bottomBar.getVisibility();
                    // INVISIBLE counts as hidden just like GONE, so either state triggers show.
                    if (visibility == View.GONE || visibility == View.INVISIBLE) {
                        snappingBottomBehavior.show(this.activity.binding.bottomBar);
                    }
                }
            }
        }
    }
}
