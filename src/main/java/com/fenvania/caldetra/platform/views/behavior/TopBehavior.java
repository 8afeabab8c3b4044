/*
 * Slides a top-anchored child up out of view when the user scrolls content toward its end, and
 * back down when they scroll the other way, using 500 ms animations. onStartNestedScroll caches
 * the child's height as the travel distance and accepts every vertical nested scroll.
 * onNestedPreScroll then chooses hide or show from each step's delta, checking the animating flag
 * and the child's visibility first. Unlike Behavior, it has no flag to turn it off.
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

public class TopBehavior extends CoordinatorLayout.Behavior<View> {

    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    public boolean animating;

    /**
     * Child height in pixels, negated when hiding; stays 0 until first measured.
     */
    public float translationHeight;

    public TopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void hide(View view) {
        // The negative translation moves the child up by its full height, so a 168 px bar goes to
        // -168 and sits just above its laid-out position.
        ViewPropertyAnimator animator = view.animate()
                                            .translationY(-translationHeight)
                                            .setInterpolator(interpolator)
                                            .setDuration(500);

        // Visibility and animating are left to ShowHideAnimatorListener; the checks in
        // onNestedPreScroll depend on them.
        animator.setListener(new ShowHideAnimatorListener(this, view, 0));
        animator.start();
    }

    public final void show(View view) {
        ViewPropertyAnimator animator = view.animate()
                                            .translationY(0)
                                            .setInterpolator(interpolator)
                                            .setDuration(500);

        animator.setListener(new ShowHideAnimatorListener(this, view, 1));
        animator.start();
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // A step must exceed 20 px in either direction, and fling steps never move the child.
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
        // Cached on the first scroll while the child is visible; a later height change is not
        // picked up, because the value is no longer 0.
        if (child.getVisibility() == View.VISIBLE && translationHeight == 0) {
            // 获取隐藏的高度
            translationHeight = child.getHeight();
        }
        // Vertical scrolls are accepted regardless of state, so the hide or show decision rests
        // entirely on onNestedPreScroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
