package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the text line. scale > 0 sizes the drawable to that fraction of the
 * font height; extraWidth adds space after it; while enabled is false the plain ImageSpan layout is used.
 */
public class CenteredImageSpan extends ImageSpan {
    public Drawable cachedDrawable;
    public boolean enabled = true;
    public int extraWidth;
    public float scale;

    /** verticalAlignment is ImageSpan's; the span itself always centres while enabled. */
    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public Drawable getDrawable() {
        return cachedDrawable != null ? cachedDrawable : super.getDrawable();
    }

    private void applyScale(Paint paint) {
        Drawable drawable = getDrawable();
        if (scale > 0 && drawable.getIntrinsicHeight() > 0) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int height = (int) ((fm.descent - fm.ascent) * scale);
            int width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (!enabled) {
            return super.getSize(paint, text, start, end, fm);
        }
        applyScale(paint);
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            int center = paintFm.ascent + (paintFm.descent - paintFm.ascent) / 2;
            fm.ascent = fm.top = Math.min(paintFm.ascent, center - bounds.height() / 2);
            fm.descent = fm.bottom = Math.max(paintFm.descent, center + bounds.height() / 2);
        }
        return bounds.right + extraWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!enabled) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        canvas.save();
        // Centred between the line's top and bottom, whatever the text's baseline.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
