package com.fenvania.caldetra.platform.views.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * Round icon button of the top bar, on a translucent disc of the blur colour.
 */
public class BlurButton extends AppCompatImageView {

    private final GradientDrawable disc = new GradientDrawable();

    public BlurButton(Context context) {
        this(context, null);
    }

    public BlurButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.TRANSPARENT);
        setBackground(disc);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setClickable(true);
    }

    public void setIcon(int resId) {
        setImageResource(resId);
    }

    public void setIconTint(int color) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
    }

    /** The disc takes the colour at about half opacity. */
    public void setBlurColor(int color) {
        disc.setColor(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
