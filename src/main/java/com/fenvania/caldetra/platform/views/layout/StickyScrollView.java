/*
 * Draws a pinned copy of one tagged descendant over the top of the scroll area. After each layout,
 * the first descendant whose String tag contains "sticky" is found depth first. On each layout and
 * each scroll, updateStickyView checks whether that descendant's top has reached the top edge.
 * dispatchDraw then draws the view a second time at the current scroll offset. When the pinned
 * view changes, the repeating task is cancelled and re-posted only for a tag that has the
 * nonconstant flag.
 */
package com.fenvania.caldetra.platform.views.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import security.trace.TaskRunnable;

/**
 * ScrollView whose child tagged "sticky" is drawn pinned to the top once it scrolls past it.
 * A tag containing "-nonconstant" keeps redrawing the pinned copy every frame (TaskRunnable
 * kind 6), for sticky views whose content changes.
 */
public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";
    public static final String FLAG_NONCONSTANT = "-nonconstant";

    public View stickyView;
    /** How far the pinned view is pushed up by the content below it (0 or negative). */
    public float stickyOffset;
    private View stickyCandidate;
    private final TaskRunnable invalidateTask = new TaskRunnable(6, this);

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Searches from the first child only, since a ScrollView holds one child. The candidate is
        // refreshed after every layout, so a tag change takes effect on the next layout.
        stickyCandidate = getChildCount() > 0 ? findSticky(getChildAt(0)) : null;
        updateStickyView();
    }

    private View findSticky(View view) {
        Object tag = view.getTag();
        // A tag such as "sticky-nonconstant" matches too, because contains is used. The view is
        // tested before its children, and the first match in child order wins.
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findSticky(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Top of view relative to this scroll view's only child. */
    public int getTopOf(View view) {
        if (view == getChildAt(0)) {
            return 0;
        }
        int top = view.getTop();
        // Adds each ancestor's top until the parent is the first child, so the view must lie
        // inside that child. Example: a view at top 40 inside a group at top 300 gives 340.
        while (view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            top += view.getTop();
        }
        return top;
    }

    public int getLeftOf(View view) {
        if (view == getChildAt(0)) {
            return 0;
        }
        int left = view.getLeft();
        while (view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            left += view.getLeft();
        }
        return left;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyView();
    }

    private void updateStickyView() {
        View previous = stickyView;
        // Pins once the candidate's top is at or above the scroll position: top 600 with scrollY
        // 650 gives -50, so it pins, while scrollY 599 does not. stickyOffset is reset to 0 on
        // every pinned update.
        if (stickyCandidate != null && getTopOf(stickyCandidate) - getScrollY() <= 0) {
            stickyView = stickyCandidate;
            stickyOffset = 0;
        } else {
            stickyView = null;
        }
        // The task is changed only when the pinned view changes, so scrolling while already pinned
        // does not post it again.
        if (previous != stickyView) {
            removeCallbacks(invalidateTask);
            if (stickyView != null && String.valueOf(stickyView.getTag()).contains(FLAG_NONCONSTANT)) {
                post(invalidateTask);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stickyView != null) {
            canvas.save();
            // Drawn after the children so it lies on top. Adding getScrollY places it at the
            // visible top edge, and the clip limits it to the view's own size.
            canvas.translate(getPaddingLeft() + getLeftOf(stickyView), getScrollY() + stickyOffset);
            canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
            stickyView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task here keeps it from running after the view leaves the window.
        removeCallbacks(invalidateTask);
        super.onDetachedFromWindow();
    }
}
