package thread;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for work that has to run on the UI thread.
 */
public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
