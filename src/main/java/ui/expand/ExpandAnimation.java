package ui.expand;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.xuexiang.xui.widget.textview.ExpandableTextView;

/**
 * Grows or shrinks the target's height frame by frame from startHeight to endHeight, and keeps
 * textView's inner limits in step.
 */
public final class ExpandAnimation extends Animation {
    public final int endHeight;
    public final ExpandableTextView target;
    public final ExpandableTextView textView;
    public final int startHeight;

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    public ExpandAnimation(ExpandableTextView expandableTextView, ExpandableTextView expandableTextView2, int i, int i2) {
        this.textView = expandableTextView;
        this.target = expandableTextView2;
        this.startHeight = i;
        this.endHeight = i2;
        setDuration(expandableTextView.k);
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        int i = this.endHeight;
        int i2 = this.startHeight;
        // Linear interpolation, truncated to int: start 100, end 300 and f 0.25 give 150.
        int i3 = (int) (((i - i2) * f) + i2);
        ExpandableTextView expandableTextView = this.textView;
        expandableTextView.a.setMaxHeight(i3 - expandableTextView.h);
        // When l is not exactly 1, alpha runs from l at f=0 up to 1 at f=1.
        if (Float.compare(expandableTextView.l, 1.0f) != 0) {
            float f2 = expandableTextView.l;
            expandableTextView.a.setAlpha(((1.0f - f2) * f) + f2);
        }
        ExpandableTextView expandableTextView2 = this.target;
        expandableTextView2.getLayoutParams().height = i3;
        expandableTextView2.requestLayout();
    }
}
