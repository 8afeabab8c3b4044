/*
 * Keeps the preview screen in step with page changes by updating the counter text, the stored
 * position and the pager item; the scroll callbacks are left empty.
 */
package app.preview2;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener  {
    public final PreviewActivity activity;
    public PreviewPageChangeListener(PreviewActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        //当前位置改变，相应的更改数字显示
        TextView indexView = activity.f;
        if (indexView != null) {
            // The shown index is 1-based, so position 0 of 5 items passes 1 and 5; a null b_3
            // passes a total of 0.
            indexView.setText(activity.getString(R.string.xui_preview_count_string, position + 1, activity.b_3 != null ? activity.b_3.size() : 0));
        }
        activity.c = position;
        activity.e.setCurrentItem(position, true);
    }
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
