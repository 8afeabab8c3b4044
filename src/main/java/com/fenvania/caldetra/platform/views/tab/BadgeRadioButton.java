/*
 * A radio button that paints extra marks on itself: an optional warning background under the
 * button's own drawing and a numbered count badge on top of it. The constructors call initAttrs,
 * which reads colours, text size, count and top icon size from XML and creates the two paints;
 * onDraw then uses these fields on every frame. The warning background is switched by writing the
 * public showWarning field. The setters for count, radius and top padding request a redraw. The
 * overridden setTextColor changes only the badge text colour, not the button label.
 */
package com.fenvania.caldetra.platform.views.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvania.caldetra.R;

public class BadgeRadioButton extends MaterialRadioButton {

    /**
     * Both paints are created in initAttrs, and onDraw uses them directly, so every constructor
     * must go through initAttrs.
     */
    public Paint circlePaint;
    public Paint textPaint;

    public int tipNum;
    /**
     * Half the side of the square that the warning drawable is drawn into, in pixels.
     */
    public int centerRadius = 42;
    public int centerRadiusTopPadding = 0;
    /**
     * Field default only; initAttrs replaces it with the XML value or with 8 sp.
     */
    public float textSize = spToPx(10);
    public int bgColor = 0xffff0000;
    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int textColor = 0xffffffff;
    public boolean showWarning = false;

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BadgeRadioButton);
        textColor = array.getColor(R.styleable.BadgeRadioButton_badge_txt_color, 0xffffffff);
        bgColor = array.getColor(R.styleable.BadgeRadioButton_badge_bg_color, 0xffff0000);
        // Read in pixels, with a default of 8 sp converted through spToPx.
        textSize = array.getDimensionPixelSize(R.styleable.BadgeRadioButton_badge_txt_size, (int) spToPx(8));
        // -1 when the attribute is absent; any value of 0 or below draws no badge.
        tipNum = array.getInteger(R.styleable.BadgeRadioButton_badge_txt_num, -1);

        // Icon size defaults to 48 sp through spToPx, e.g. 144 px at a scaled density of 3
        // (48×3+0.5 = 144.5, truncated).
        int iconHeightPx = array.getDimensionPixelSize(R.styleable.BadgeRadioButton_icon_height,(int)spToPx(48));
        int iconWidthPx = array.getDimensionPixelSize(R.styleable.BadgeRadioButton_icon_width,(int)spToPx(48));
        // Index 1 of getCompoundDrawables is the top drawable (order is left, top, right, bottom).
        // Its bounds give only its size, as the button places it; setting the drawables again
        // makes the button lay out that size.
        Drawable[] drawables = getCompoundDrawables();
        Drawable icon = drawables[1];
        if (icon != null) {
            icon.setBounds(0, 0, iconWidthPx, iconHeightPx);
            setCompoundDrawables(drawables[0], icon, drawables[2], drawables[3]);
        }


        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);


        // Recycled only after every attribute has been read; the array must not be read after
        // this.
        array.recycle();
    }

    /**
     * Rounds to the nearest whole pixel by adding 0.5 before truncating, yet returns a float; 10
     * sp at a scaled density of 2.75 gives 27.5+0.5, which becomes 28.
     */
    public final float spToPx(int sp) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Badge centre, recomputed on each draw from the current size.
     */
    public int centerX = 0;
    public int centerY = 0;

    @Override
    public final void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        // Drawn before super.onDraw so the button's own content paints over it; the drawable is
        // fetched on every draw. With width 200 and radius 42, the box spans x 58 to 142 and runs
        // 84 px down from the top padding.
        if (showWarning) {
            Drawable warn = ContextCompat.getDrawable(getContext(), R.drawable.background_toast_warn);
            if (warn != null) {
                Rect bound = new Rect();
                bound.left = w / 2 - centerRadius;
                bound.right = w / 2 + centerRadius;
                bound.top = centerRadiusTopPadding;
                bound.bottom = centerRadiusTopPadding + centerRadius * 2;
                warn.setBounds(bound);
                warn.draw(canvas);
            }
        }

        super.onDraw(canvas);
        // The badge is centred at two-thirds of the width and a quarter of the height, e.g. (120,
        // 40) for a 180×160 button.
        centerX = getWidth() * 2 / 3;
        centerY = getHeight() / 4;

        textPaint.setTextSize(textSize);


        // Count badge: a 10 dp circle in bgColor with the count centred on it; counts above 99
        // show as "99+".
        if (tipNum > 0) {
            // 绘制圆
            int pRadius = (int) (10 * getContext().getResources().getDisplayMetrics().density);
            circlePaint.setColor(bgColor);
            canvas.drawCircle(centerX, centerY, pRadius, circlePaint);

            // 绘制文字
            String text = tipNum > 99 ? "99+" : ("" + tipNum);
            textPaint.setColor(textColor);
            // Centred horizontally by subtracting half the measured width; the baseline sits below
            // the centre by 1.2 times the font's bottom metric.
            canvas.drawText(text, centerX - textPaint.measureText(text) / 2, centerY + textPaint.getFontMetrics().bottom * 1.2f, textPaint);
        } else {
            // 绘制圆
            int pRadius = (int) (10 * getContext().getResources().getDisplayMetrics().density);
            // With no count, a fully transparent circle and empty text are drawn, which leave no
            // visible mark.
            circlePaint.setColor(Color.TRANSPARENT);
            canvas.drawCircle(centerX, centerY, pRadius, circlePaint);

            // 绘制文字
            String text = "";
            textPaint.setColor(0x00FFFFFF);
            canvas.drawText(text, centerX - textPaint.measureText(text) / 2, centerY + textPaint.getFontMetrics().bottom * 1.2f, textPaint);
        }
    }


    public BadgeRadioButton(Context context) {
        super(context, null);
        initAttrs(context, null);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public void setCenterRadius(int centerRadius) {
        this.centerRadius = centerRadius;
        invalidate();
    }

    public void setCenterRadiusTopPadding(int centerRadiusTopPadding) {
        this.centerRadiusTopPadding = centerRadiusTopPadding;
        invalidate();
    }

    /**
     * An overload, not a replacement, of the label's size setters: it changes only the badge text
     * size, in pixels, and does not call invalidate.
     */
    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * Badge circle colour; it also requests no redraw.
     */
    public void setBgColor(int c) {
        this.bgColor = c;
    }

    /**
     * Redraws so that a new count, or 0 to hide the badge, shows at once.
     */
    public void setTipNum(int num) {
        this.tipNum = num;
        invalidate();
    }
}
