// Stand-in for an R8-renamed animation listener of the unserved XUI library's SmoothCheckBox (e):
// kinds 0 and 2 drive the inner circle's scale (unchecking and checking), 1 and 3 the outer
// circle's bounce.
package com.xuexiang.xui.widget.button;

import android.animation.ValueAnimator;

public final class e_2 implements ValueAnimator.AnimatorUpdateListener {
    private final SmoothCheckBox box;
    private final int kind;

    public e_2(SmoothCheckBox box, int kind) {
        this.box = box;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0 || kind == 2) {
            box.scale = value;
        } else {
            box.floorScale = value;
        }
        box.invalidate();
    }
}
