/*
 * Shows the image clipped to a rounded bubble with an optional side arrow, then draws a shadow
 * over the part not yet covered by a progress percent and a centered percent label on top. Each
 * image setter turns its input into `bitmap` and calls updateShader, which builds a BitmapShader
 * scaled and centered to cover the view; onDraw fills the bubble path with that shader. The shader
 * depends on the view size, so onSizeChanged rebuilds it, and until a non-null bitmap has gone
 * through updateShader `bitmapPaint` stays null and only the overlays are drawn. The overlays
 * reuse the single `bubblePaint` on every frame.
 */
package com.fenvania.caldetra.platform.views.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvania.caldetra.R;

public class BubbleImageView extends AppCompatImageView {

    public final static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public final Paint bubblePaint;
    /**
     * Corner radius in pixels, also used as the arc box half-size in onDraw; field initializers
     * call dpToPx, which works because they run after the superclass constructor has set the
     * context.
     */
    public int angle = dpToPx(10);
    public int arrowTop = dpToPx(40);//距离顶部
    public int arrowWidth = dpToPx(20);//宽
    public int arrowHeight = dpToPx(20);//高
    /**
     * Vertical shift of the arrow tip: the tip sits at arrowTop - arrowOffset, so a positive
     * offset raises it above the arrow base.
     */
    public int arrowOffset = 0;//偏移
    /**
     * Any value other than 0 takes the right-side branch in onDraw.
     */
    public int arrowLocation = 0; //0左边、1右边

    /**
     * Used as given, with no clamping; onDraw computes the shadow height from it with integer
     * math.
     */
    public int percent = 0; //进度
    public boolean progressVisible = true;//显示文字
    public boolean showShadow = true;//显示遮罩
    public boolean showArrow = false;//显示箭头

    public Bitmap bitmap;
    public BitmapShader shader;
    public Matrix matrix;
    public Rect bounds;

    public int bitmapWidth;
    public int bitmapHeight;
    public Paint bitmapPaint;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes override the dp defaults above; getDimension returns pixels, truncated
        // here to int.
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleImageView);
            angle = (int) typedArray.getDimension(R.styleable.BubbleImageView_bubble_angle, angle);
            arrowHeight = (int) typedArray.getDimension(R.styleable.BubbleImageView_bubble_arrowHeight, arrowHeight);
            arrowOffset = (int) typedArray.getDimension(R.styleable.BubbleImageView_bubble_arrowOffset, arrowOffset);
            arrowTop = (int) typedArray.getDimension(R.styleable.BubbleImageView_bubble_arrowTop, arrowTop);
            arrowWidth = (int) typedArray.getDimension(R.styleable.BubbleImageView_bubble_arrowWidth, arrowWidth);
            arrowLocation = typedArray.getInt(R.styleable.BubbleImageView_bubble_arrowLocation, arrowLocation);

            progressVisible = typedArray.getBoolean(R.styleable.BubbleImageView_bubble_showText, progressVisible);
            showShadow = typedArray.getBoolean(R.styleable.BubbleImageView_bubble_showShadow, showShadow);
            showArrow = typedArray.getBoolean(R.styleable.BubbleImageView_bubble_showArrow, showArrow);

            typedArray.recycle();
        }

        // Zeroing the arrow size makes onDraw's arrow segments collapse to points on the bubble
        // edge, so the bubble spans the full width with no arrow and no inset for the overlays.
        if (!showArrow) {
            arrowOffset = 0;
            arrowHeight = 0;
            arrowTop = 0;
            arrowWidth = 0;
        }
        bubblePaint = new Paint();
    }

    /**
     * Returns a bitmap for the shader, or null when there is no drawable, it has no intrinsic
     * size, or allocation runs out of memory. A BitmapDrawable yields its own bitmap object rather
     * than a copy. A ColorDrawable is painted into a 1x1 bitmap, which the CLAMP shader then
     * stretches over the whole bubble; any other drawable is rasterized at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            final Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);
            } else {
                final int intrinsicWidth = drawable.getIntrinsicWidth();
                final int intrinsicHeight = drawable.getIntrinsicHeight();
                // drawable中没有宽高数据时返回null
                if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return null;
                bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, bitmapConfig);
            }

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    //dp转px
    public final int dpToPx(final int dip) {
        // Result is truncated toward zero: 10 dp at density 1.5 gives 15 px, and 5 dp at density
        // 1.5 gives 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
    }


    /**
     * Scales the bitmap uniformly so it covers the whole view, cropping the overflowing axis
     * equally on both sides. The comparison is a cross-multiplied aspect check that avoids
     * division. Example: bitmap 200x100 in a 100x100 view, 200*100 > 100*100, so scale = 100/100 =
     * 1, dx = (100 - 200) * 0.5 = -50, rounded by (int)(-49.5) to -49, dy = 0. Before layout the
     * bounds are 0x0 and scale becomes 0, which onSizeChanged later corrects.
     */
    public final void updateShader() {
        if (this.bitmap == null) {
            return;
        }
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setShader(shader);

        this.bitmapHeight = this.bitmap.getHeight();
        this.bitmapWidth = this.bitmap.getWidth();

        this.matrix = new Matrix();
        this.matrix.set(null);

        this.bounds = new Rect(0, 0, (getRight() - getLeft()), (getBottom() - getTop()));

        float dx;
        float dy;
        float scale;

        if (this.bitmapWidth * this.bounds.height() > this.bounds.width() * this.bitmapHeight) {
            scale = (float) this.bounds.height() / (float) this.bitmapHeight;
            dx = (this.bounds.width() - this.bitmapWidth * scale) * 0.5f;
            dy = 0;
        } else {
            scale = (float) this.bounds.width() / (float) this.bitmapWidth;
            dy = (this.bounds.height() - this.bitmapHeight * scale) * 0.5f;
            dx = 0;
        }

        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        this.shader.setLocalMatrix(this.matrix);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Content box inside the padding; the bubble path is built within it.
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(),
                getRight() - getLeft() - getPaddingRight(),
                getBottom() - getTop() - getPaddingBottom());

        final Path path = new Path();
        // Left arrow: the path starts on the top edge past the arrow strip and corner, runs
        // clockwise through three rounded corners, then goes up the inner edge to the arrow base,
        // out to the tip at rect.left and back before closing at the top-left corner. arrowTop is
        // used as an absolute y without adding the top padding.
        if (arrowLocation == 0) {//左边
            path.moveTo(angle + arrowWidth, rect.top);
            path.lineTo(rect.width(), rect.top);
            path.arcTo(new RectF(rect.right - angle * 2, rect.top, rect.right, rect.top + angle * 2), 270, 90);
            path.lineTo(rect.right, rect.top);//直线
            path.arcTo(new RectF(rect.right - angle * 2, rect.bottom - angle * 2, rect.right, rect.bottom), 0, 90);
            path.lineTo(rect.left + arrowWidth, rect.bottom);
            path.arcTo(new RectF(rect.left + arrowWidth, rect.bottom - angle * 2, rect.left + arrowWidth + angle * 2, rect.bottom), 90, 90);
            path.lineTo(rect.left + arrowWidth, arrowTop + arrowHeight);//左侧直线
            path.lineTo(rect.left, arrowTop - arrowOffset);
            path.lineTo(rect.left + arrowWidth, arrowTop);
            path.lineTo(rect.left + arrowWidth, rect.top);
            path.arcTo(new RectF(rect.left + arrowWidth, rect.top, rect.left + arrowWidth + angle * 2, rect.top + angle * 2), 180, 90);
            path.close();
        } else {//右边
            path.moveTo(angle, rect.top);
            path.lineTo(rect.width(), rect.top);
            path.arcTo(new RectF(rect.right - angle * 2 - arrowWidth, rect.top, rect.right - arrowWidth, rect.top + angle * 2), 270, 90);
            path.lineTo(rect.right - arrowWidth, arrowTop);
            path.lineTo(rect.right, arrowTop - arrowOffset);
            path.lineTo(rect.right - arrowWidth, arrowTop + arrowHeight);
            path.lineTo(rect.right - arrowWidth, rect.height() - angle);
            path.arcTo(new RectF(rect.right - angle * 2 - arrowWidth, rect.bottom - angle * 2, rect.right - arrowWidth, rect.bottom), 0, 90);
            path.lineTo(rect.left, rect.bottom);
            path.arcTo(new RectF(rect.left, rect.bottom - angle * 2, rect.left + angle * 2, rect.bottom), 90, 90);
            path.lineTo(rect.left, rect.top);//左侧直线
            path.arcTo(new RectF(rect.left, rect.top, rect.left + angle * 2, rect.top + angle * 2), 180, 90);
            path.close();
        }

        if (bitmapPaint != null) {
            canvas.drawPath(path, bitmapPaint);
        }

        final int radius = angle;
        Paint paint = bubblePaint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // The shadow covers the top part of the bubble body, excluding the arrow strip, and
        // shrinks as percent grows. Example: height 200, percent 30 gives 200 - 200*30/100 = 140,
        // so the top 140 px are shaded and the bottom 60 px show the plain image.
        if (showShadow) {
            paint.setColor(Color.parseColor("#70000000"));
            Rect rect1;
            if (arrowLocation == 0) {//左边
                rect1 = new Rect(arrowWidth, 0, getWidth(), getHeight() - getHeight() * percent / 100);
            } else {
                rect1 = new Rect(0, 0, getWidth() - arrowWidth, getHeight() - getHeight() * percent / 100);
            }
            canvas.drawRoundRect(new RectF(rect1), radius, radius, paint);
        }

        // Text is drawn with its baseline at half the view height and starts at x, so it is not
        // centered on its own width. The text is "%" followed by the number, for example "%45" for
        // percent 45.
        if (progressVisible) {
            paint.setTextSize(30);
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setStrokeWidth(2);
            Rect rect1;
            float x;
            if (arrowLocation == 0) {//左边
                rect1 = new Rect(arrowWidth, 0, 0, 0);
                x = (getWidth() - arrowWidth) / 2;
            } else {
                rect1 = new Rect(arrowWidth, 0, 0, 0);
                x = getWidth() / 2 - arrowWidth;
            }
            paint.getTextBounds("100%", 0, 4, rect1);
            canvas.drawText("%" + percent, x, getHeight() / 2, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds used by updateShader come from the current layout, so the shader matrix must be
        // rebuilt whenever the size changes.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The superclass call runs first so the ImageView keeps its normal drawable state;
        // `bitmap` is then replaced even when bm is null, and updateShader leaves the previous
        // shader in place in that case.
        super.setImageBitmap(bm);
        this.bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads back the drawable that super.setImageResource just loaded, so this must follow the
        // super call.
        this.bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    /**
     * 显示进度
     */
    public void setPercent(int percent) {
        this.percent = percent;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
        postInvalidate();
    }
}
