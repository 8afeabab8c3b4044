/*
 * Slides a bottom-anchored child of a CoordinatorLayout off the lower edge when the user scrolls
 * content toward its end, and slides it back when they scroll the other way. onStartNestedScroll
 * measures the travel distance once and accepts only vertical scrolls while enabled.
 * onNestedPreScroll then picks hide or show from the scroll delta, using the animating flag and
 * the child's visibility so a second animation in the same direction is not started.
 */
package com.fenvania.caldetra.platform.views.behavior;

import anim.ShowHideAnimatorListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Behavior extends CoordinatorLayout.Behavior<View> {

    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * When false, onStartNestedScroll declines every nested scroll, so the child stays where it
     * is.
     */
    public boolean enabled = true;

    public boolean animating;

    /**
     * Distance in pixels to slide down; 0 means not yet measured.
     */
    public float translationHeight;

    public Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void hide(View view) {
        ViewPropertyAnimator animator = view.animate()
                                            .translationY(translationHeight)
                                            .setInterpolator(interpolator)
                                            .setDuration(300);

        // Mode 0 tells the listener this run hides the view; show passes 1.
        animator.setListener(new ShowHideAnimatorListener(this, view, 0));
        animator.start();
    }

    public final void show(View view) {
        ViewPropertyAnimator animator = view.animate()
                                            .translationY(0)
                                            .setInterpolator(interpolator)
                                            .setDuration(300);

        animator.setListener(new ShowHideAnimatorListener(this, view, 1));
        animator.start();
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only finger-driven scrolling counts, so fling steps (TYPE_NON_TOUCH) are ignored; steps
        // of 20 px or less are ignored too, so small jitters don't toggle the child.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (dy > 20 && !animating && child.getVisibility() == View.VISIBLE) {
                hide(child);
            } else if (dy < -20 && !animating && child.getVisibility() == View.INVISIBLE) {
                show(child);
            }
        }
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Measured only once, and only while visible, so a hidden child's translated position
        // never feeds the value. Example: a coordinator 2000 px tall with the child's top at 1850
        // px gives 150 px, which moves the child's top to the bottom edge.
        if (child.getVisibility() == View.VISIBLE && translationHeight == 0) {
            // 获取隐藏的高度
            translationHeight = coordinatorLayout.getHeight() - child.getY();
        }
        // Returning false for horizontal scrolls means onNestedPreScroll is never called for them.
        return enabled && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
