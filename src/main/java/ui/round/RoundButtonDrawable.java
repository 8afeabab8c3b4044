/*
 * Rounded button background whose fill, border and corners come from styled attributes read in
 * create. Corners either use fixed radii or, while radiusAdjustBounds is true, are reset on every
 * bounds change to half the shorter side, giving a pill shape. The border keeps its ColorStateList
 * so onStateChange can recolor the stroke and isStateful reports those states to the framework.
 */
package ui.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public final class RoundButtonDrawable extends GradientDrawable {
    /**
     * True means the corner radius follows the bounds instead of a fixed value.
     */
    public boolean radiusAdjustBounds;
    public int borderWidth;
    public ColorStateList borderColor;

    public static RoundButtonDrawable create(Context context, AttributeSet attributeSet, int i) {
        // Reads with i as the default style attribute and no default style resource.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QMUIRoundButton, i, 0);
        ColorStateList colorStateList = typedArrayObtainStyledAttributes.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList colorStateList2 = typedArrayObtainStyledAttributes.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean z = typedArrayObtainStyledAttributes.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int dimensionPixelSize2 = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int dimensionPixelSize3 = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int dimensionPixelSize4 = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int dimensionPixelSize5 = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int dimensionPixelSize6 = typedArrayObtainStyledAttributes.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        typedArrayObtainStyledAttributes.recycle();
        RoundButtonDrawable roundButtonDrawable = new RoundButtonDrawable();
        roundButtonDrawable.radiusAdjustBounds = true;
        roundButtonDrawable.borderWidth = 0;
        roundButtonDrawable.setColor(colorStateList);
        roundButtonDrawable.borderWidth = dimensionPixelSize;
        roundButtonDrawable.borderColor = colorStateList2;
        roundButtonDrawable.setStroke(dimensionPixelSize, colorStateList2);
        // Explicit corner radii or a fixed radius turn off bounds-based rounding
        if (dimensionPixelSize3 > 0 || dimensionPixelSize4 > 0 || dimensionPixelSize5 > 0 || dimensionPixelSize6 > 0) {
            float f = dimensionPixelSize3;
            float f2 = dimensionPixelSize4;
            float f3 = dimensionPixelSize6;
            float f4 = dimensionPixelSize5;
            // Radii go clockwise from top-left as x,y pairs, so bottom-right (f3) comes before
            // bottom-left (f4).
            roundButtonDrawable.setCornerRadii(new float[]{f, f, f2, f2, f3, f3, f4, f4});
            z = false;
        } else {
            roundButtonDrawable.setCornerRadius(dimensionPixelSize2);
            // Example: radius 0 with the flag true keeps pill rounding; radius 12 fixes 12 px
            // corners whatever the flag.
            z = dimensionPixelSize2 > 0 ? false : z;
        }
        roundButtonDrawable.radiusAdjustBounds = z;
        return roundButtonDrawable;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        ColorStateList colorStateList = this.borderColor;
        // Counting border colors keeps state changes arriving when only the border varies by
        // state.
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override // android.graphics.drawable.GradientDrawable, android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        if (this.radiusAdjustBounds) {
            // Example: 200x60 bounds give radius 30; integer division drops the half, so a height
            // of 61 also gives 30.
            setCornerRadius(Math.min(rect.width(), rect.height()) / 2);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] iArr) {
        // Fill colors update in super first; with a border color list the method always reports a
        // change.
        boolean zOnStateChange = super.onStateChange(iArr);
        ColorStateList colorStateList = this.borderColor;
        if (colorStateList != null) {
            // 0, transparent, is the fallback when no state in the list matches.
            setStroke(this.borderWidth, colorStateList.getColorForState(iArr, 0));
            return true;
        }
        return zOnStateChange;
    }
}
