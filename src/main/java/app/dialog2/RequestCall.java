package app.dialog2;

import android.view.animation.Animation;

/**
 * Animation listener of the pay page's view switches; the subclasses act when the animation ends.
 */
public abstract class RequestCall implements Animation.AnimationListener {
    public final int kind;

    public RequestCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
