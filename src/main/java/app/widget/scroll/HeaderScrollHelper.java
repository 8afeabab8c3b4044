/*
 * Supports a pull-and-rebound container around one scrollable content view. findScrollTarget
 * locates the scrollable child under a touch point; canScrollUp and canScrollDown ask
 * ReboundInterpolator using the touch point kept in scrollState; applyOffset translates the root,
 * optional header and footer, and views found by id by a pull offset. startScroll arms the helper
 * with a start value when the target can still scroll that way, after which it serves as a
 * ValueAnimator listener that scrolls the target by each frame's change from lastOffset.
 */
package app.widget.scroll;

import app.listener.AgentWebBuilder;

import util.ReboundInterpolator;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class HeaderScrollHelper implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final View root;
    /**
     * Holds the touch point and an enabled flag passed to canScrollUp; enabled starts true.
     */
    public final AgentWebBuilder scrollState = new AgentWebBuilder();
    public boolean upEnabled = true;
    public boolean downEnabled = true;
    public View header;
    public View footer;
    public View content;
    public View target;
    /**
     * Last animated value applied; each frame scrolls by the difference from it.
     */
    public int lastOffset = 0;

    public HeaderScrollHelper(View view) {
        View view2 = view;
        // target, root and content all start as the same view.
        this.target = view2;
        this.root = view2;
        this.content = view2;
        this.scrollState.enabled = true;
    }

    // Finds the topmost child under the point, descending into pagers and non-scrolling containers
    public static View findScrollTarget(View view, PointF pointF, View view2) {
        // Children are scanned from last to first, so the one drawn on top wins; pointF2 receives
        // the child's offset from isPointInChild.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            while (i < childCount) {
                View childAt = viewGroup.getChildAt((childCount - 1) - i);
                if (!ReboundInterpolator.isPointInChild(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    i++;
                } else {
                    // Pagers and non-scroll views are searched inside, with the point shifted into
                    // child coordinates and restored afterwards; a plain leaf hit this way yields
                    // view2, not the leaf.
                    if (childAt instanceof ViewPager || childAt instanceof ViewPager2 || !ReboundInterpolator.isScrollView(childAt)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        childAt = findScrollTarget(childAt, pointF, view2);
                        pointF.offset(-pointF2.x, -pointF2.y);
                    }
                    return childAt;
                }
            }
        }
        // Reached when view is not a ViewGroup or no child contains the point.
        return view2;
    }

    public final boolean canScrollUp() {
        if (!this.upEnabled) {
            return false;
        }
        AgentWebBuilder agentWebBuilder = this.scrollState;
        // Reached only when upEnabled is true; the stored point and enabled flag decide the
        // answer.
        return ReboundInterpolator.canScrollUp(this.content, (PointF) agentWebBuilder.point, agentWebBuilder.enabled);
    }

    public final boolean canScrollDown() {
        if (!this.downEnabled || !ReboundInterpolator.canScrollDown(this.content, (PointF) this.scrollState.point)) {
            return false;
        }
        return true;
    }

    /**
     * i is the pull offset, positive down and negative up; i2 and i3 are view ids, with -1
     * skipping the lookup. For i = -20: the i2 view, if above 0, is reset to 0, the i3 view moves
     * to -20, the root stays at 0, the header at 0 and the footer at -20.
     */
    public final void applyOffset(int i, int i2, int i3) {
        View view = this.root;
        View view2 = null;
        boolean z = false;
        if (i2 != -1) {
            view2 = view.findViewById(i2);
            if (view2 != null) {
                if (i > 0) {
                    view2.setTranslationY((float) i);
                    z = true;
                } else if (view2.getTranslationY() > 0.0f) {
                    view2.setTranslationY(0.0f);
                }
            }
        }
        if (i3 != -1) {
            view2 = view.findViewById(i3);
            if (view2 != null) {
                if (i < 0) {
                    view2.setTranslationY((float) i);
                    z = true;
                } else if (view2.getTranslationY() < 0.0f) {
                    view2.setTranslationY(0.0f);
                }
            }
        }
        // When an id view took the offset the root stays at 0, so the content is not moved twice;
        // otherwise the root itself moves by i.
        if (z) {
            view.setTranslationY(0.0f);
        } else {
            view.setTranslationY((float) i);
        }
        View view3 = this.header;
        if (view3 != null) {
            view3.setTranslationY((float) Math.max(0, i));
        }
        View view4 = this.footer;
        if (view4 != null) {
            view4.setTranslationY((float) Math.min(0, i));
        }
    }

    public final HeaderScrollHelper startScroll(int i) {
        // Returns null for no target, zero, or no room to scroll: a negative i needs the target
        // able to scroll in direction 1, a positive i in direction -1.
        if (this.target == null || i == 0 || ((i >= 0 || !this.target.canScrollVertically(1)) && (i <= 0 || !this.target.canScrollVertically(-1)))) {
            return null;
        }
        // The first frame then scrolls by its animated value minus i.
        this.lastOffset = i;
        return this;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // Change since the last frame scaled by the target's Y scale; for example last 100,
            // now 80, scale 1 gives -20, truncated toward zero by the int casts.
            float scaleY = ((float) (intValue - this.lastOffset)) * this.target.getScaleY();
            View view = this.target;
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                float listBias = ReboundInterpolator.bias;
                // AbsListView moves its items with scrollListBy; any other view uses scrollBy on
                // the Y axis.
                absListView.scrollListBy((int) scaleY);
            } else {
                view.scrollBy(0, (int) scaleY);
            }
        } catch (Throwable th) {
            // Errors are printed and swallowed, and lastOffset still advances so the next frame
            // does not repeat this delta.
            th.printStackTrace();
        }
        this.lastOffset = intValue;
    }
}
