// Stand-in for the unserved XUI library's TabSegment: a scrolling row of tabs. Its adapter (c(),
// b(index) the tab's item) holds the tabs; a tap on a tab is the app's click handler (kind 27),
// which selects it with i(index, noAnimation, fromTabClick) while the row is idle (r == 0) and no
// selection animation runs (s).
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions.ClickHandler;
import app.ui.tab.TabItemProvider;

public class TabSegment extends HorizontalScrollView {
    public static class Adapter {
        public final List<TabItemProvider> items = new ArrayList<>();

        public TabItemProvider b(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public int r;
    public Object s;
    public int selected = -1;
    public OnTabSelectedListener listener;
    private final Adapter adapter = new Adapter();
    private final LinearLayout tabs;

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public static Adapter c(TabSegment segment) {
        return segment.adapter;
    }

    /** Adds a tab: its view and its item. */
    public void addTab(View tabView, TabItemProvider item) {
        tabView.setTag(adapter.items.size());
        tabView.setOnClickListener(new ClickHandler(27, this));
        adapter.items.add(item);
        tabs.addView(tabView);
    }

    /** Selects a tab. */
    public void i(int index, boolean noAnimation, boolean fromTabClick) {
        if (index < 0 || index >= tabs.getChildCount()) {
            return;
        }
        selected = index;
        for (int position = 0; position < tabs.getChildCount(); position++) {
            tabs.getChildAt(position).setSelected(position == index);
        }
        View tab = tabs.getChildAt(index);
        if (noAnimation) {
            scrollTo(tab.getLeft(), 0);
        } else {
            smoothScrollTo(tab.getLeft(), 0);
        }
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }
}
