/*
 * Collects settings with defaults and builds a SheetOffsetCalculator, creating a DiffConfig when
 * none was set.
 */
package app.sheet;

import android.view.View;

import diff.DiffConfig;

public final class SheetOffsetCalculatorBuilder {
    public final View view;
    public final int edge;
    public int size = -2;
    public boolean reverse;
    public float friction = 0.45f;
    public int edge2;
    public float expansion = 1.5f;
    public boolean enabled = true;
    public float velocity = 0.002f;
    public boolean clipping = false;
    public DiffConfig callback;
    public boolean flagDefault = true;

    public SheetOffsetCalculatorBuilder(View view, int edge) {
        this.view = view;
        this.edge = edge;
    }

    public final SheetOffsetCalculator build() {
        if (callback == null) {
            callback = new DiffConfig(1);
        }
        // Arguments go by position: friction becomes maxOffset, edge2 the padding, expansion the
        // velocity, velocity the friction, enabled the hideableFlag and flagDefault the
        // reverseDirection.
        return new SheetOffsetCalculator(view, size, reverse, friction, edge2, edge, expansion, enabled, velocity, clipping, flagDefault, callback);
    }

}
