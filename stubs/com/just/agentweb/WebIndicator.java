// Stand-in for the unserved AgentWeb library's WebIndicator: the thin progress bar over the page.
// a() shows it and creeps towards 95%; setProgress(100) runs it to the end and fades it out, after
// which the app's animator listener (kind 0) hides and resets it. h is the state (0 idle, 1
// loading, 2 finishing), i the shown progress (0..100), j the bar height in pixels.
package com.just.agentweb;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.listener.DispatchAnimatorListener;

public class WebIndicator extends View {
    public int h;
    public float i;
    public int j;
    private final Paint paint = new Paint();
    private ValueAnimator animator;

    public WebIndicator(Context context) {
        super(context);
        j = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(Color.parseColor("#1aad19"));
    }

    public void a() {
        if (h == 0) {
            setAlpha(1f);
            i = 0f;
        }
        setVisibility(VISIBLE);
        h = 1;
        float from = i;
        start(8000L, fraction -> i = from + (95f - from) * fraction, false);
    }

    public void setProgress(int progress) {
        if (progress >= 100) {
            if (h == 1) {
                h = 2;
                float from = i;
                start(300L, fraction -> {
                    i = fraction >= 1f ? 100f : from + (100f - from) * fraction;
                    setAlpha(1f - fraction);
                }, true);
            }
        } else if (h != 1) {
            a();
        }
    }

    private interface Step {
        void at(float fraction);
    }

    private void start(long duration, Step step, boolean finishing) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            step.at(a.getAnimatedFraction());
            invalidate();
        });
        if (finishing) {
            animator.addListener(new DispatchAnimatorListener(0, this));
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * i / 100f, getHeight(), paint);
    }
}
