/*
 * Writes each animated value of a tab animation onto a BadgeRadioButton: kind 0 treats it as a
 * colour int and tints the compound drawables, any other kind treats it as a rotation in degrees.
 */
package anim;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.fenvania.caldetra.platform.views.tab.BadgeRadioButton;

/** Applies a tab animation step: kind 0 the icon tint colour, kind 1 the shake angle. */
public final class BadgeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BadgeRadioButton tab;
    public final int kind;

    public BadgeAnimatorUpdateListener(BadgeRadioButton tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Read through Number, so the animator may produce Integer or Float values; a non-numeric
        // value throws ClassCastException.
        Object value = animation.getAnimatedValue();
        if (kind == 0) {
            tab.setCompoundDrawableTintList(ColorStateList.valueOf(((Number) value).intValue()));
        } else {
            tab.setRotation(((Number) value).floatValue());
        }
    }
}
