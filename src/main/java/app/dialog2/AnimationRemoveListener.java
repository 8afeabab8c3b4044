package app.dialog2;

import android.view.animation.Animation;

import com.alipay.sdk.m.x.d;
import com.alipay.sdk.m.x.e;

public final class AnimationRemoveListener extends RequestCall {
    public final d container;
    public final e child;
    public final String tag;

    public AnimationRemoveListener(d container, e child, String tag) {
        super(0);
        this.container = container;
        this.child = child;
        this.tag = tag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        container.removeView(child);
        // the served library runs its own copy of this branch (private there)
    }
}
