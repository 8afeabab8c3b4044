// Stand-in for the unserved XUI library's BannerLayout: a RecyclerView banner (f) whose layout
// manager (g) tells the centred position (b()); every m ms its handler (r, message 1000) moves on to
// item j + 1 through the app's MessageDispatcher (kind 2), then a() updates the indicator.
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.MessageDispatcher;

public class BannerLayout extends FrameLayout {
    /** The banner's layout manager: b() is the position shown. */
    public static class Manager extends LinearLayoutManager {
        public Manager(Context context) {
            super(context, HORIZONTAL, false);
        }

        public int b() {
            int position = findFirstCompletelyVisibleItemPosition();
            return position == RecyclerView.NO_POSITION ? findFirstVisibleItemPosition() : position;
        }
    }

    public final RecyclerView f;
    public final Manager g;
    public int j;
    public int m = 4000;
    public final Handler r;
    public int indicatorPosition;

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new RecyclerView(context);
        g = new Manager(context);
        f.setLayoutManager(g);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        r = new Handler(Looper.getMainLooper(), new MessageDispatcher(2, this));
    }

    /** Points the indicator at the item shown. */
    public void a() {
        RecyclerView.Adapter adapter = f.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        indicatorPosition = count == 0 ? 0 : j % count;
    }
}
