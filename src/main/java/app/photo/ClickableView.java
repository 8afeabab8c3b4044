package app.photo;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view zoomed through matrix (up to maxScale) that answers a long press with
 * longClickListener.
 */
public final class ClickableView {
    public final ImageView view;
    public final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    public float maxScale = 3.0f;
    public View.OnLongClickListener longClickListener;

    public ClickableView(ImageView view) {
        this.view = view;
        view.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        view.setImageMatrix(matrix);
    }
}
