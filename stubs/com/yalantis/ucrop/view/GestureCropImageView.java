// Stand-in for the unserved uCrop library's GestureCropImageView: an image view scaled and moved by
// its image matrix; j() moves the image, v holds the running zoom task.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    public Runnable v;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final float maxScale = 10f;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** A double tap zooms in by half of the way to the maximum. */
    public float getDoubleTapTargetScale() {
        float current = getCurrentScale();
        return current + (maxScale - current) / 2f;
    }

    /** Zooms by deltaScale around (px, py). */
    public void zoomBy(float deltaScale, float px, float py) {
        float current = getCurrentScale();
        if (current > 0 && deltaScale != 0) {
            float factor = (current + deltaScale) / current;
            matrix.postScale(factor, factor, px, py);
            setImageMatrix(matrix);
        }
    }

    /** Moves the image by (dx, dy). */
    public void j(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
        }
    }
}
