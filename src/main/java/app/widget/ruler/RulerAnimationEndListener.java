/*
 * Handles the end of a ruler animation according to kind. Kind 0 sets the ruler's a0 and redraws
 * it, kind 1 runs the superclass handling and then sets z to -1, and any other kind only runs the
 * superclass handling.
 */
package app.widget.ruler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xuexiang.xui.widget.picker.RulerView;

public final class RulerAnimationEndListener extends AnimatorListenerAdapter {
    /** Selects which ruler animation this listener follows. */
    public final int kind;
    public final RulerView ruler;

    public RulerAnimationEndListener(RulerView ruler, int kind) {
        this.kind = kind;
        this.ruler = ruler;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        RulerView r = ruler;
        // Only kind 0 requests a redraw here, and it is also the only branch that does not call
        // the superclass.
        switch (kind) {
            case 0:
                r.a0 = true;
                r.invalidate();
                return;
            case 1:
                super.onAnimationEnd(animation);
                r.z = -1.0f;
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
