package app.dialog2;

import android.view.animation.Animation;

import com.alipay.sdk.m.x.d_2;
import com.alipay.sdk.m.x.e_2;

public final class AnimationRemoveListener extends RequestCall {
    public final d_2 container;
    public final e_2 child;
    public final String tag;

    public AnimationRemoveListener(d_2 container, e_2 child, String tag) {
        super(0);
        this.container = container;
        this.child = child;
        this.tag = tag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        container.removeView(child);
        container.i.b(tag);
        container.f = false;
    }
}
