package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.views.tab.StickTopView;

/**
 * Keeps the StickTopView's two tabs in step with the pager: page 0 checks step 1, page 1 step 2.
 */
public final class StickTopPageListener extends ViewPager2.OnPageChangeCallback {
    public final StickTopView stickTopView;

    public StickTopPageListener(StickTopView stickTopView) {
        this.stickTopView = stickTopView;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            stickTopView.selectStep1();
        } else {
            stickTopView.selectStep2();
        }
    }
}
