// Stand-in for the unserved XUI library's SmoothImageView: the photo of a preview page. c is the
// transform state (0 none, 1 shown, 2 entering), j whether the enter transform starts; x hears
// when a transform ends, and the zoom listener when the photo takes the screen.
package com.xuexiang.xui.widget.imageview.preview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import zoom.ZoomAnimator;

public class SmoothImageView extends AppCompatImageView {
    public interface OnTransformListener {
        void onTransformEnd();
    }

    public int c;
    public boolean j;
    public OnTransformListener x;
    public ZoomAnimator zoomListener;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnTransformListener(ZoomAnimator listener) {
        zoomListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (j && c == 2) {
            j = false;
            c = 1;
            if (zoomListener != null) {
                zoomListener.setBackgroundBlack();
            }
            if (x != null) {
                x.onTransformEnd();
            }
        }
    }
}
