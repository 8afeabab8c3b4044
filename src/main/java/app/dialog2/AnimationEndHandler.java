package app.dialog2;

import android.view.animation.Animation;

import com.alipay.sdk.m.x.d_2;
import com.alipay.sdk.m.x.e_2;

public final class AnimationEndHandler extends RequestCall {
    public final d_2 container;
    public final e_2 child;

    public AnimationEndHandler(d_2 container, e_2 child) {
        super(0);
        this.container = container;
        this.child = child;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        child.c();
        container.f = false;
    }
}
