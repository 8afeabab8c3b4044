// Stand-in for the unserved XUI library's PreviewActivity: pages through the preview items (b_3,
// from the intent) with one BasePhotoFragment each (d) in a ViewPager (e), starting at c; f shows
// "current/total". The app's PreviewPagerAdapter and PreviewPageChangeListener drive the pager;
// q() leaves the preview.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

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

    public void q() {
        finish();
        overridePendingTransition(0, 0);
    }
}
