/*
 * Feeds the preview pager with the activity's fragment list d, counting it as empty while the list
 * is null.
 */
package app.preview2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends FragmentPagerAdapter{
    public final PreviewActivity activity;
    public PreviewPagerAdapter(PreviewActivity activity,FragmentManager fm){
        super(fm);
        this.activity=activity;
    }
    @Override
    public final int getCount() {
        ArrayList fragments = activity.d;
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Assumes d is not null, which holds when getCount returned a positive size for this
        // position.
        return (Fragment) activity.d.get(position);
    }
}
