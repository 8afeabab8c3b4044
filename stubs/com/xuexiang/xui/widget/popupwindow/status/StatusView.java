// Stand-in for the unserved XUI library's StatusView: a bar showing one of its child views by
// status (a; a(status) is the child tagged with that status). Its dismiss task (j, the app's
// TaskRunnable kind 27, on handler i) fades the current child out with animation g.
package com.xuexiang.xui.widget.popupwindow.status;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import security.trace.TaskRunnable;

public class StatusView extends FrameLayout {
    public int a;
    public final Animation g;
    public final Handler i = new Handler(Looper.getMainLooper());
    public final Runnable j = new TaskRunnable(27, this);

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new AlphaAnimation(1f, 0f);
        g.setDuration(300L);
    }

    /** The child view shown for a status (tagged with it). */
    public View a(int status) {
        return findViewWithTag(status);
    }

    /** Shows the view of a status, hiding it again after the given time (0: stays). */
    public void show(int status, long dismissMillis) {
        a = status;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.setVisibility(Integer.valueOf(status).equals(child.getTag()) ? VISIBLE : GONE);
        }
        i.removeCallbacks(j);
        if (dismissMillis > 0) {
            i.postDelayed(j, dismissMillis);
        }
    }
}
