// Stand-in for the unserved DslTabLayout library's tab layout: a LinearLayout whose children are the
// tabs. A tap (when the config allows click select) or a fling selects a tab, the indicator (i)
// slides to it, and the selection listener hears of it. The config (l) is the app's
// DslTabLayoutConfig; the app's gesture and animator listeners (kind 8, 6 and the motion helper b)
// drive flings and the indicator animation, calling d(), h(), i() and a() under their R8 names.
package com.angcyo.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.google.android.material.motion.b;

import app.gesture.MultiGestureListener;
import app.listener.DispatchAnimatorListener;
import app.tab.DslTabLayoutConfig;

public class DslTabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int fromIndex, int toIndex, boolean fromUser);
    }

    public DslTabLayoutConfig l;
    public final DslTabIndicator i;
    private final DslSelector selector = new DslSelector(this);
    private final GestureDetector gestures;
    private ValueAnimator animator;
    private OnTabSelectedListener listener;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        i = new DslTabIndicator(this);
        i.setCallback(this);
        gestures = new GestureDetector(context, new MultiGestureListener(8, this));
    }

    public DslSelector getDslSelector() {
        return selector;
    }

    public void setTabLayoutConfig(DslTabLayoutConfig config) {
        l = config;
        selector.h();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            if (l == null || l.enableClickSelect) {
                select(indexOfChild(v), true);
            }
        });
    }

    /** Selects the tab at index. */
    public void select(int index, boolean fromUser) {
        int from = selector.h;
        if (index < 0 || index >= getChildCount() || index == from) {
            return;
        }
        selector.h = index;
        selector.h();
        i.currentIndex = from < 0 ? index : from;
        i.targetIndex = index;
        if (animator != null) {
            animator.cancel();
        }
        if (l == null || l.enableAnimation) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(240L);
            animator.addUpdateListener(new b(this, 2));
            animator.addListener(new DispatchAnimatorListener(6, this));
            animator.start();
        } else {
            a(1f);
            i.currentIndex = index;
        }
        if (listener != null) {
            listener.onTabSelected(from, index, fromUser);
        }
    }

    /** Indicator animation progress (0..1) from the current to the target tab. */
    public void a(float progress) {
        i.positionOffset = progress;
        i.invalidateSelf();
    }

    /** Whether the tabs run horizontally. */
    public boolean d() {
        return getOrientation() == HORIZONTAL;
    }

    public int get_minFlingVelocity() {
        return ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }

    public int get_touchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** A fling selects the neighbouring tab: against the finger's direction is the next one. */
    public void h(float velocity) {
        int current = Math.max(selector.h, 0);
        select(velocity < 0 ? current + 1 : current - 1, true);
    }

    /** A drag scrolls tabs that do not fit; returns whether it scrolled. */
    public boolean i(float distance) {
        View last = getChildAt(getChildCount() - 1);
        if (last == null) {
            return false;
        }
        int range = d() ? last.getRight() - getWidth() : last.getBottom() - getHeight();
        int position = d() ? getScrollX() : getScrollY();
        int target = (int) Math.max(0, Math.min(range, position + distance));
        if (range <= 0 || target == position) {
            return false;
        }
        if (d()) {
            scrollTo(target, 0);
        } else {
            scrollTo(0, target);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == i || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (l == null || l.enableIndicatorShow) {
            i.draw(canvas);
        }
    }
}
