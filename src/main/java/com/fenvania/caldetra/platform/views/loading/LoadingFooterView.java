/*
 * Draws three grey dots whose radii pulse in a wave that a single 600 ms linear animator drives.
 * The animator writes its 0..1 value into fraction and invalidates the view, and onDraw turns that
 * value into a radius for each dot. loadingAnimation.start builds the animator on first use, and
 * again whenever the field has been set to null. Detaching from the window cancels the animator
 * and sets stopped.
 */
package com.fenvania.caldetra.platform.views.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.listener.DispatchAnimatorListener;

/**
 * Three dots that grow and shrink in turn while more data loads. The animator restarts itself
 * from its end (DispatchAnimatorListener kind 3) until it is cancelled; toggled flips the wave's
 * direction on every cycle.
 */
public class LoadingFooterView extends View {

    /**
     * Null until createAnimator runs; LoadingAnimation.start checks for null before it starts the
     * animator.
     */
    public ValueAnimator animator;
    public boolean animationCancelled;
    public boolean toggled;
    public boolean finished;
    public boolean stopped;
    /**
     * Latest animated value, from 0 to 1, which onDraw reads on each frame.
     */
    public float fraction;
    /** Starts the animation, creating the animator when it was cleared. */
    public final LoadingAnimation loadingAnimation = new LoadingAnimation();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final class LoadingAnimation {
        public void start() {
            if (animator == null) {
                createAnimator();
            }
            // This is reset here as well as in createAnimator because an existing animator is
            // reused without going through createAnimator.
            animationCancelled = false;
            animator.start();
        }
    }

    public LoadingFooterView(Context context) {
        this(context, null);
    }

    public LoadingFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF999999);
    }

    public void createAnimator() {
        animationCancelled = false;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new DispatchAnimatorListener(3, this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a 24 dp square cell, so the requested size is 72 by 24 dp (72 by 24 px at
        // density 1). resolveSize then fits this to the parent's measure specs.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 3, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        stopped = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 3f;
        // The radius is a quarter of the smaller of the cell width and the view height. A 72 by 24
        // px view gives 24 px cells and a maximum radius of 6 px.
        float maxRadius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < 3; i++) {
            // When toggled, dot i takes the phase of dot 2 - i, which mirrors the direction of the
            // wave.
            int index = toggled ? 2 - i : i;
            // Each dot peaks a third of a cycle after the previous one.
            float phase = (fraction + index / 3f) % 1f;
            // Triangle wave: phase 0 or 1 gives scale 0.4 and phase 0.5 gives 1.0. For example,
            // fraction 0.2 on dot 1 gives phase 0.533 and a scale of about 0.96.
            float scale = 0.4f + 0.6f * (1f - Math.abs(phase * 2f - 1f));
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
