/*
 * Clickable image view drawn on an oval GradientDrawable background, showing either an icon or a
 * short text. setIconTint gives the same colour to the icon and to the text paint. setText
 * switches the button to text mode: onMeasure widens the view to fit the text and onDraw paints
 * the text centred. setBlurColor recolours the disc.
 */
package com.fenvania.caldetra.platform.views.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * Round icon button of the top bar, on a translucent disc of the blur colour.
 */
public class BlurButton extends AppCompatImageView {

    /**
     * The disc starts transparent, so no background shows until setBlurColor is called.
     */
    private final GradientDrawable disc = new GradientDrawable();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * null means icon mode; once set, onMeasure and onDraw switch to text handling.
     */
    private String text;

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
        textPaint.setColor(color);
        invalidate();
    }

    /** A text button: the text, drawn in the icon tint, stands in place of the icon. */
    public void setText(String text) {
        this.text = text;
        setImageDrawable(null);
        // 14 is scaled by scaledDensity, so the text follows the user's font scale; for example, a
        // scaledDensity of 3 gives 42 px.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // requestLayout is needed because the measured width depends on the text.
        requestLayout();
        invalidate();
    }

    /** Places the icon at the start, the end or (any other gravity) the centre of the button. */
    public void setIconGravity(int gravity) {
        // Only an exact START or END matches, so a combined value such as START|CENTER_VERTICAL
        // falls through to the centred case.
        setScaleType(gravity == Gravity.START ? ImageView.ScaleType.FIT_START
                : gravity == Gravity.END ? ImageView.ScaleType.FIT_END : ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (text != null) {
            // The width is the text, plus the horizontal padding, plus half the height as room for
            // the rounded ends. For example, 60 px of text, no padding and a height of 40 give 80.
            // The larger of this and the width from super is kept.
            int width = (int) textPaint.measureText(text) + getPaddingLeft() + getPaddingRight() + getMeasuredHeight() / 2;
            setMeasuredDimension(Math.max(getMeasuredWidth(), width), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            // ascent is negative, so subtracting half of descent plus ascent centres the glyphs.
            // For example, a height of 40, an ascent of -30 and a descent of 8 give a baseline at
            // 20 + 11 = 31.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }

    /** The disc takes the colour at about half opacity. */
    public void setBlurColor(int color) {
        // The alpha is fixed at 128 of 255, and any alpha in the given colour is dropped.
        disc.setColor(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
