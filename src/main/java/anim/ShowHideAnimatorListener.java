/*
 * Follows a hide (kind 0) or show (kind 1) animation of a view under a CoordinatorLayout: the
 * behavior's animating flag stays true from start until end or cancel, a show makes the view
 * visible when it starts, and a hide makes it invisible when it ends.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvania.caldetra.platform.views.behavior.Behavior;
import com.fenvania.caldetra.platform.views.behavior.TopBehavior;

/** Keeps the behavior's (Behavior or TopBehavior) animating flag and the view's visibility in step with a hide (kind 0) or show (kind 1). */
public final class ShowHideAnimatorListener extends AnimatorListenerAdapter {
    public final CoordinatorLayout.Behavior<View> behavior;
    public final View view;
    public final int kind;

    public ShowHideAnimatorListener(CoordinatorLayout.Behavior<View> behavior, View view, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.kind = kind;
    }

    /**
     * Any behavior that is not a TopBehavior is cast to Behavior, so another Behavior type throws
     * ClassCastException.
     */
    private void setAnimating(boolean animating) {
        if (behavior instanceof TopBehavior) ((TopBehavior) behavior).animating = animating;
        else ((Behavior) behavior).animating = animating;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setAnimating(true);
        // Made visible before the first frame so the slide-in can be seen; a hide keeps the view
        // visible until it ends.
        if (kind == 1) view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        setAnimating(false);
        if (kind == 0) view.setVisibility(View.INVISIBLE);
    }

    /**
     * Cancel only clears the flag; hiding the view is left to onAnimationEnd.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        setAnimating(false);
    }
}
