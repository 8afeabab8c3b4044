// Stand-in for the unserved XUI library's VerticalTabLayout: a scrolling column of tabs (a); a tap
// on a tab is the app's click handler (kind 28), which selects it. e is the indicator's width, f its
// gravity (the app's SlideIndicatorView draws it).
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.ui.actions.ClickHandler;

public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public final LinearLayout a;
    public int e;
    public int f = Gravity.START;
    public int selected = -1;
    public OnTabSelectedListener listener;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new LinearLayout(context);
        a.setOrientation(LinearLayout.VERTICAL);
        addView(a);
        e = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void addTab(View tab) {
        tab.setOnClickListener(new ClickHandler(28, this));
        a.addView(tab);
    }

    public void setTabSelected(int index) {
        if (index < 0 || index >= a.getChildCount()) {
            return;
        }
        selected = index;
        for (int position = 0; position < a.getChildCount(); position++) {
            a.getChildAt(position).setSelected(position == index);
        }
        smoothScrollTo(0, a.getChildAt(index).getTop());
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }
}
