// Stand-in for an R8-renamed task of the unserved XUI library's SmoothCheckBox (d): kind 1 starts
// drawing the tick once the check animation is done.
package com.xuexiang.xui.widget.button;

public final class d_2 implements Runnable {
    private final SmoothCheckBox box;
    private final int kind;

    public d_2(SmoothCheckBox box, int kind) {
        this.box = box;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            box.t = true;
            box.i = 0;
            drawTick();
        }
    }

    private void drawTick() {
        if (box.i < 100) {
            box.i += 10;
            box.invalidate();
            box.postDelayed(this::drawTick, 16L);
        }
    }
}
