package app.dialog2;

import android.view.animation.Animation;

import com.alipay.sdk.m.x.d;
import com.alipay.sdk.m.x.e;

public final class AnimationEndHandler extends RequestCall {
    public final d container;
    public final e child;

    public AnimationEndHandler(d container, e child) {
        super(0);
        this.container = container;
        this.child = child;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // the served library runs its own copy of this branch (private there)
    }
}
