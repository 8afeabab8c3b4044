package app.widget.ruler;

import android.animation.ValueAnimator;

import com.xuexiang.xui.widget.picker.RulerView;

/**
 * Writes each animated value into the ruler's V and redraws the ruler. kind decides how the value is
 * applied.
 */
public final class RulerAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /** Selects which ruler animation this listener follows. */
    public final int kind;
    public final RulerView ruler;

    public RulerAnimationUpdater(RulerView ruler, int kind) {
        this.kind = kind;
        this.ruler = ruler;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            default: {
                // Default and kind 1 both take an absolute Float value.
                float value = (Float) animation.getAnimatedValue();
                RulerView r = ruler;
                r.V = value;
                // W is always kept equal to V after each update.
                r.W = r.V;
                r.invalidate();
                return;
            }
            // Kind 0 receives an Integer step that is added to V, not an absolute value. The
            // result is then clamped between r.a(r.h) and Q / 2.
            case 0: {
                RulerView r = ruler;
                int deltaX = (Integer) animation.getAnimatedValue();
                r.V += (float) deltaX;
                // Keep the offset within the ruler's bounds
                if (r.V >= (float) r.Q / 2.0f) {
                    r.V = (float) r.Q / 2.0f;
                } else if (r.V <= r.a(r.h)) {
                    r.V = r.a(r.h);
                }
                r.W = r.V;
                r.invalidate();
                return;
            }
            case 1: {
                float curOffsetX = (Float) animation.getAnimatedValue();
                RulerView r = ruler;
                r.V = curOffsetX;
                r.W = r.V;
                r.invalidate();
                return;
            }
        }
    }
}
