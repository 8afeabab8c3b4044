package lifecycle;

import android.os.Looper;

/**
 * Helpers of the image loader's lifecycle and cache code: the hex digits keys are written with,
 * and the check that a lifecycle change runs on the main thread.
 */
public final class LifecycleHelper {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    public static void ensureInit() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
