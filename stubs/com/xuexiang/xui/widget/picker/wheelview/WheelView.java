// Stand-in for the unserved XUI library's WheelView: a scrolled list of choices. p is the total
// scroll, r the offset still to settle; smooth scrolls run as tasks (e) on its scheduler (d), and
// a() cancels the running one.
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    public final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> e;
    public float p;
    public int r;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        if (e != null && !e.isCancelled()) {
            e.cancel(true);
            e = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        a();
        super.onDetachedFromWindow();
    }
}
