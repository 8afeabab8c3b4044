/*
 * An edit text that paints a prefix string before the typed text and widens the left padding so
 * typed text starts after it. The prefix comes from the editTextWithText prefix attribute or from
 * setPrefix. Its width is measured lazily in onDraw, and prefixX is the marker shared between
 * drawing and setPrefix. getCompletedText joins prefix and content, while getContent returns only
 * what was typed.
 */
package com.fenvania.caldetra.platform.views.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenvania.caldetra.R;
import theme.ThemeUtils;

public class EditTextWithText extends AppCompatEditText {

    public String prefix;

    /**
     * -1 means the prefix has not been measured yet. On the next draw with a prefix, it is set to
     * the left compound padding.
     */
    public float prefixX = -1;

    public EditTextWithText(Context context) {
        super(context);
    }

    public EditTextWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.editTextWithText);
            // The XML prefix is stored as written, whereas setPrefix appends two spaces; the
            // one-argument constructor leaves the prefix null, so nothing is drawn.
            prefix = typedArray.getString(R.styleable.editTextWithText_prefix);
            typedArray.recycle();
        }
    }

    public EditTextWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.editTextWithText);
            prefix = typedArray.getString(R.styleable.editTextWithText_prefix);
            typedArray.recycle();
        }
    }

    public String getCompletedText() {
        StringBuilder stringBuilder = new StringBuilder();
        if (prefix != null) stringBuilder.append(prefix);
        stringBuilder.append(getText().toString());
        return stringBuilder.toString();
    }

    public String getContent() {
        return getText().toString();
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prefix != null) {
            // 首次绘制时测量前缀宽度，并在左侧留出前缀的位置
            if (prefixX == -1){
                // The prefix width is the sum of per-character widths from the current paint. For
                // example, a compound left padding of 16 and a prefix 40 wide give a left padding
                // of 56, with the prefix drawn at x 16. Because prefixX is no longer -1
                // afterwards, later draws skip this and reuse the stored x.
                int length = prefix.length();
                float[] measured = new float[length];
                getPaint().getTextWidths(prefix, measured);
                float width = 0;
                for (float v : measured)
                    width += v;
                prefixX = getCompoundPaddingLeft();
                setPadding((int) (width + prefixX), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            }
            // getLineBounds returns the baseline of the first line, so the prefix sits on the same
            // baseline as the first line of typed text.
            canvas.drawText(prefix, prefixX, getLineBounds(0, null), getPaint());
        }
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix + "  ";
        // This restores the original left padding before the prefix is remeasured. prefixX held
        // the old compound padding, and subtracting the drawable part (compound minus plain
        // padding) leaves the plain padding. With 16 originally and no drawables, 56 goes back to
        // 16. Resetting prefixX makes the next onDraw measure the new prefix.
        if (prefixX != -1) {
            setPadding((int) prefixX - (getCompoundPaddingLeft() - getPaddingLeft()), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            prefixX = -1;
        }
        invalidate();
        Context context = getContext();
        setHintTextColor(ThemeUtils.getThemeColor(R.attr.appTextHintColor, context));
    }
}
