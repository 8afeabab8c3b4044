/*
 * Lays out one wrap-content TextView tab per title in a scrolling row and draws a 16 dp indicator
 * that slides between tabs as the pager scrolls. notifyDataSetChanged builds the tabs, taking the
 * count from titles or else from the pager's adapter, and selects the pager's current page.
 * pageChangeCallback updates currentTab and currentPositionOffset on each scroll step;
 * scrollToCurrentTab and onDraw both read these values. Title styling changes only when a page is
 * selected.
 */
package com.fenvania.caldetra.platform.views.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.actions.ClickHandler;
import callback.IndexListener;

/**
 * Scrollable row of title tabs bound to a ViewPager2: the caller sets viewPager and titles,
 * registers pageChangeCallback and calls notifyDataSetChanged. The indicator follows the pager's
 * scroll; tab taps go through ClickHandler kind 19.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public final LinearLayout tabsContainer;
    public ViewPager2 viewPager;
    public ArrayList<String> titles;
    public boolean snapOnTabClick;
    public IndexListener tabSelectListener;
    /**
     * The page to the left of the current scroll position, which is not necessarily the selected
     * page.
     */
    public int currentTab;
    /**
     * How far, from 0 up to but not including 1, the scroll has moved from currentTab toward the
     * next tab.
     */
    public float currentPositionOffset;
    public int textSelectColor = 0xFF222222;
    public int textUnselectColor = 0xFF888888;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // During a swipe from page 2 to page 3, position stays at 2 while positionOffset rises
            // toward 1.
            currentTab = position;
            currentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Only the title styling follows selection here; the indicator follows scroll progress
            // instead.
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the container to the full width when the tabs are narrower than
        // the view.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A wrap-content width lets the row grow wider than the view, so it can scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(textSelectColor);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Rebuilds one tab per title (or per page when no titles are set). */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Titles are used when set. Otherwise the count comes from the adapter, or is 0 when the
        // pager or adapter is missing, and the tabs are labelled with numbers starting at 1.
        int count = titles != null ? titles.size()
                : (viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles != null ? titles.get(i) : String.valueOf(i + 1));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(new ClickHandler(19, this));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Without a pager, the first tab is selected.
        currentTab = viewPager != null ? viewPager.getCurrentItem() : 0;
        updateTabSelection(currentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast depends on every child being a TextView created in notifyDataSetChanged.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Centres the tab, shifted by the swipe offset. For example, a 100 px tab at left 300 in a
        // 400 px view at offset 0.5 gives 300 + 50 - 150 = 200.
        int target = tab.getLeft() + (int) (currentPositionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        // Clamped at 0 for the first tabs; HorizontalScrollView's own scrollTo limits the right
        // end.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The scroll view's canvas is already translated by the scroll, so the tab's content
        // coordinates can be used directly.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Both edges move toward the next tab's edges by the offset. For example, edges 0..100 and
        // 100..240 at offset 0.5 give 50..170, with the centre at 110.
        if (next != null && currentPositionOffset > 0) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        indicatorRect.set(center - dp(8), getHeight() - dp(3), center + dp(8), getHeight());
        canvas.drawRoundRect(indicatorRect, dp(2), dp(2), indicatorPaint);
    }
}
