package app.photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.gesture.touch.PhotoTouchHandler;

/**
 * Makes an image view pannable and zoomable: the base matrix fits the image, dragMatrix holds the
 * user's drags and pinches (scale kept between 1 and 3), and the image is kept inside the view.
 * scrollEdge tells which horizontal edge is reached (0 left, 1 right, 2 both, -1 none), so a
 * parent pager can take over the drag there.
 */
public final class TouchableView implements View.OnTouchListener {
    public static boolean DEBUG = false;
    private static final float MAX_SCALE = 3.0f;

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix dragMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    public final PhotoTouchHandler touchHandler;
    public Runnable currentFling;
    public View.OnLongClickListener longClickListener;
    public boolean allowParentInterceptOnEdge = true;
    public boolean blockParentIntercept;
    public int scrollEdge = 2;

    public TouchableView(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        touchHandler = new PhotoTouchHandler(imageView.getContext());
        touchHandler.host = this;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public View getTouchView() {
        return imageView;
    }

    public static int getImageViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public static int getImageViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(dragMatrix);
        return drawMatrix;
    }

    /** Where the image is drawn under the matrix; null without an image. */
    public RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    public void cancelFling() {
        if (currentFling != null) {
            imageView.removeCallbacks(currentFling);
            currentFling = null;
        }
    }

    public void onScale(float factor, float focusX, float focusY) {
        dragMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        if ((scale < MAX_SCALE || factor < 1f) && (scale > 1f || factor > 1f)) {
            dragMatrix.postScale(factor, factor, focusX, focusY);
            applyMatrix();
        }
    }

    /** Keeps the image inside the view (centred where it is smaller), then draws it. */
    public void applyMatrix() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect != null) {
            int width = getImageViewWidth(imageView);
            int height = getImageViewHeight(imageView);
            float dx = rect.width() <= width ? (width - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < width ? width - rect.right : 0;
            float dy = rect.height() <= height ? (height - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < height ? height - rect.bottom : 0;
            scrollEdge = rect.width() <= width ? 2 : rect.left + dx >= 0 ? 0 : rect.right + dx <= width ? 1 : -1;
            dragMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchHandler.scaleDetector.onTouchEvent(event);
        touchHandler.handlePointerAction(event);
        return true;
    }
}
