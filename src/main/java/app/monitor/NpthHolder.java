/*
 * Holds process-wide static state shared by the monitor tasks: the application context, the event
 * listener, a default callback, the last report time and a lazily built MultiListener. getInstance
 * creates that listener once, using double-checked locking, and fills its target from whatever
 * context holds at that moment.
 */
package app.monitor;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.wc_2;

import event.EventListener2;

import app.listener2.MultiListener;

public abstract class NpthHolder {
    public static final BooleanResultCallback defaultCallback = new BooleanResultCallback(0);
    public static Context context;
    public static EventListener2 eventListener;
    /**
     * Declared volatile so the unlocked first check in getInstance sees a fully built listener.
     */
    public static volatile MultiListener instance = null;
    public static long lastReportTime;

    public static MultiListener getInstance() {
        if (instance == null) {
            synchronized (NpthHolder.class) {
                if (instance == null) {
                    MultiListener npthShared = new MultiListener(20);
                    npthShared.target = wc_2.wc(context, "npth", 0);
                    instance = npthShared;
                }
            }
        }
        return instance;
    }
}
