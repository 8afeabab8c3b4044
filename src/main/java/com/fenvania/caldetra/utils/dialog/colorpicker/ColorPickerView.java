/*
 * Keeps the colour as an HSV array plus a separate alpha, and rebuilds the ARGB value from them in
 * getValue. Touches on the panel write hue, saturation or value into hsv, and setValue writes all
 * of them from a colour. Both then call onColorChanged, which repaints the preview, rewrites the
 * hex field unless it has focus, and redraws the panel. The hex field's watcher is built with kind
 * 7 and this view.
 */
package com.fenvania.caldetra.utils.dialog.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

import ui.text.TextWatcherAdapter;

/**
 * Colour picker: a saturation/value square with a hue strip beside it, a preview swatch and an
 * AARRGGBB hex field (parsed by TextWatcherAdapter kind 7 while it has focus).
 */
public class ColorPickerView extends LinearLayout {

    /**
     * Hue in degrees from 0 to 360, saturation and value from 0 to 1. The panel reads this array
     * directly to place its markers.
     */
    public final float[] hsv = {0f, 1f, 1f};
    /**
     * Stored separately from hsv because HSV has no alpha; the panel never changes it.
     */
    public int alpha = 0xFF;
    public final PanelView panel;
    public final View preview;
    public final EditText hexInput;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int size = (int) (220 * getResources().getDisplayMetrics().density);
        panel = new PanelView(context);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        preview = new View(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, size / 8));
        hexInput = new AppCompatEditText(context);
        // Eight characters hold exactly one AARRGGBB value.
        hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        hexInput.setSingleLine(true);
        addView(hexInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The watcher is attached before setValue runs, so the initial text written by setValue
        // also reaches it.
        hexInput.addTextChangedListener(new TextWatcherAdapter(7, this));
        // Starts at opaque red: alpha 255, hue 0, saturation and value 1.
        setValue(Color.RED);
    }

    public int getValue() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setValue(int color) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        onColorChanged();
    }

    private void onColorChanged() {
        int color = getValue();
        preview.setBackgroundColor(color);
        // While the user types, the field is left alone.
        if (!hexInput.hasFocus()) {
            // Uppercase 8-digit hex in ARGB order; opaque red becomes FFFF0000. Locale.ROOT keeps
            // the digits ASCII in every locale.
            hexInput.setText(String.format(Locale.ROOT, "%08X", color));
        }
        panel.invalidate();
    }

    /** Draws the square and the hue strip and turns touches into hue, saturation and value. */
    public final class PanelView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean trackingHue;

        PanelView(Context context) {
            super(context);
            markPaint.setStyle(Paint.Style.STROKE);
            markPaint.setStrokeWidth(3f);
            markPaint.setColor(Color.WHITE);
        }

        private float squareWidth() {
            return getWidth() * 0.85f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float square = squareWidth(), height = getHeight();
            // A vertical white-to-black gradient is multiplied by a horizontal white-to-pure-hue
            // gradient. The top-right corner is the pure hue, the top-left is white and the whole
            // bottom row is black.
            Shader value = new LinearGradient(0, 0, 0, height, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            Shader saturation = new LinearGradient(0, 0, square, 0, Color.WHITE, Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
            paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
            canvas.drawRect(0, 0, square, height, paint);
            // Seven stops at 0, 60, ..., 360 degrees, so the strip runs from red all the way
            // around and back to red.
            int[] hues = new int[7];
            for (int i = 0; i < 7; i++) {
                hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
            }
            float stripLeft = square + getWidth() * 0.03f;
            paint.setShader(new LinearGradient(0, 0, 0, height, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(stripLeft, 0, getWidth(), height, paint);
            paint.setShader(null);
            // The marker maps saturation to x and 1 - value to y, so value 1 sits at the top.
            canvas.drawCircle(hsv[1] * square, (1f - hsv[2]) * height, 10f, markPaint);
            // Hue maps linearly down the strip. For example, 180 degrees on a 400 px tall panel
            // lands at y = 200.
            float hueY = hsv[0] / 360f * height;
            canvas.drawRect(stripLeft, hueY - 3f, getWidth(), hueY + 3f, markPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only y is clamped to the view here; x is clamped later, and only when it sets
            // saturation.
            float x = event.getX(), y = Math.max(0f, Math.min(getHeight(), event.getY()));
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The side chosen on ACTION_DOWN holds for the whole gesture, so dragging across
                // the gap between the square and the strip does not switch targets.
                trackingHue = x > squareWidth();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Removing focus from the hex field lets onColorChanged rewrite it while the user
                // drags.
                hexInput.clearFocus();
            }
            if (trackingHue) {
                // Capped at 359.9. For example, y = 300 on a 400 px panel gives hue 270.
                hsv[0] = Math.min(359.9f, y / getHeight() * 360f);
            } else {
                hsv[1] = Math.max(0f, Math.min(1f, x / squareWidth()));
                // y is already clamped to the view height, so value stays between 0 and 1.
                hsv[2] = 1f - y / getHeight();
            }
            onColorChanged();
            return true;
        }
    }
}
