/*
 * Animates the height of an expandable text view from startHeight to endHeight, adjusting the
 * inner view's max height and alpha as it goes.
 */
package ui.expand;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.xuexiang.xui.widget.textview.ExpandableTextView;

public final class ExpandAnimation extends Animation {
    public final int endHeight;
    public final ExpandableTextView target;
    public final ExpandableTextView textView;
    public final int startHeight;

    @Override
    public final boolean willChangeBounds() {
        // It returns true because each frame changes the target's layout height.
        return true;
    }

    public ExpandAnimation(ExpandableTextView textView, ExpandableTextView target, int startHeight, int endHeight) {
        this.textView = textView;
        this.target = target;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        // The duration comes from the text view's k field.
        setDuration(textView.k);
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // Linear interpolation: from 100 to 300 at f = 0.5, the height is 200.
        int height = (int) (((endHeight - startHeight) * f) + startHeight);
        // Field h is subtracted so that a is capped below the full animated height.
        textView.a.setMaxHeight(height - textView.h);
        // Alpha is animated only when l is not already 1. For example, l = 0.4 at f = 0.5 gives
        // 0.7.
        if (Float.compare(textView.l, 1.0f) != 0) {
            float alphaStart = textView.l;
            textView.a.setAlpha(((1.0f - alphaStart) * f) + alphaStart);
        }
        target.getLayoutParams().height = height;
        target.requestLayout();
    }
}
