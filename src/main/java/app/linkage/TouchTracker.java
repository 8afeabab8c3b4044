/*
 * Tracks a pointer and decides when a move becomes a drag, using touchSlop as the threshold. Once
 * dragging, it keeps the vertical step in delta and moves lastPos along with the pointer. toString
 * returns fixed text rather than the current state.
 */
package app.linkage;

import android.graphics.PointF;

public final class TouchTracker {
    public float delta;
    public boolean dragging;
    public final PointF currentPos = new PointF();
    public final PointF pressedPos = new PointF();
    public final PointF lastPos = new PointF();
    public int touchSlop;

    @Override
    public final String toString() {
        return "mCurrentPos: 0, mLastPos: 0, mPressedPos: 0, isInStartPos: true, isInEndPos: true";
    }

    /**
     * Before dragging starts, lastPos is not updated, so every move is measured from the same
     * point until the slop is crossed.
     */
    public final void onMove(float f, float f2) {
        float lastX = this.lastPos.x;
        float f3 = f - lastX;
        float f4 = f2 - this.lastPos.y;
        if (!this.dragging) {
            if (Math.abs(f4) > ((float) this.touchSlop)) {
                this.dragging = true;
                // The slop is taken off toward zero so the first drag step begins at the slop
                // edge. With a slop of 8, a step of 20 gives 12 and a step of -20 gives -12.
                if (f4 < 0.0f) {
                    f4 += (float) this.touchSlop;
                } else {
                    f4 -= (float) this.touchSlop;
                }
            }
        }
        // A horizontal move past the slop also starts dragging, but only the vertical step is
        // stored in delta.
        if (!this.dragging && Math.abs(f3) > ((float) this.touchSlop)) {
            this.dragging = true;
        }
        if (this.dragging) {
            this.delta = f4;
            float currentX = this.currentPos.x;
            this.lastPos.set(f, f2);
        }
    }
}
