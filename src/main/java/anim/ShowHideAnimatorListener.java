package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fenvania.caldetra.platform.views.behavior.Behavior;

/** Keeps the behavior's animating flag and the view's visibility in step with a hide (kind 0) or show (kind 1). */
public final class ShowHideAnimatorListener extends AnimatorListenerAdapter {
    public final Behavior behavior;
    public final View view;
    public final int kind;

    public ShowHideAnimatorListener(Behavior behavior, View view, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        behavior.animating = true;
        if (kind == 1) view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        behavior.animating = false;
        if (kind == 0) view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        behavior.animating = false;
    }
}
