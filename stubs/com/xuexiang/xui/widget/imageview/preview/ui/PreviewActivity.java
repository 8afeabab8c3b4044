// Stand-in for the unserved XUI library's PreviewActivity: pages through the preview items (b_3,
// from the intent) with one BasePhotoFragment each (d) in a ViewPager (e), starting at c; f shows
// "current/total". The app's PreviewPagerAdapter and PreviewPageChangeListener drive the pager;
// q() leaves the preview. The build has no XUI strings: its resources answer the counter's format.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.imageview.preview.IPreviewInfo;

import java.util.ArrayList;
import java.util.List;

import app.preview2.PreviewPageChangeListener;
import app.preview2.PreviewPagerAdapter;

public class PreviewActivity extends AppCompatActivity {
    public static final String KEY_IMAGE_PATHS = "com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS";
    public static final String KEY_POSITION = "com.xuexiang.xui.widget.preview.KEY_POSITION";
    /** The transition the preview leaves with (none). */
    public static int j;
    public List<IPreviewInfo> b_3;
    public int c;
    public ArrayList<BasePhotoFragment> d;
    public ViewPager e;
    public TextView f;
    private Resources counterResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_3 = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        if (b_3 == null) {
            b_3 = new ArrayList<>();
        }
        c = getIntent().getIntExtra(KEY_POSITION, 0);
        d = new ArrayList<>();
        for (IPreviewInfo info : b_3) {
            d.add(BasePhotoFragment.newInstance(info));
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        e = new ViewPager(this);
        e.setId(View.generateViewId());
        root.addView(e, new FrameLayout.LayoutParams(-1, -1));
        f = new TextView(this);
        f.setTextColor(Color.WHITE);
        f.setText((c + 1) + "/" + b_3.size());
        root.addView(f, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        e.setAdapter(new PreviewPagerAdapter(this, getSupportFragmentManager()));
        e.setCurrentItem(c, false);
        e.addOnPageChangeListener(new PreviewPageChangeListener(this));
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if (counterResources == null && base != null) {
            counterResources = new CounterResources(base);
        }
        return counterResources != null ? counterResources : base;
    }

    /** The activity's resources, with the "current/total" format of the page counter added. */
    private static final class CounterResources extends Resources {
        CounterResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public CharSequence getText(int id) {
            return id == R.string.xui_preview_count_string ? "%1$d/%2$d" : super.getText(id);
        }
    }

    public void q() {
        finish();
        overridePendingTransition(0, 0);
    }
}
