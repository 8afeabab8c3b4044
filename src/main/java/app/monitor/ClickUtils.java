package app.monitor;

import android.os.SystemClock;

public final class ClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /** True when this click follows the previous one within half a second (a double tap to ignore). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
