/*
 * Subclasses put their work in loadInBackground. execute hands the task to a shared cached thread
 * pool, and the outcome is then posted to the main looper. cancel may be called at any time; it
 * suppresses results that have not yet been delivered.
 */
package task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work done off the main thread: loadInBackground runs on a worker, then deliverResult, onFail
 * (it threw) or onCancel (cancel was called) run on the main thread.
 */
public abstract class BaseAsyncTask implements Runnable {
    /**
     * All tasks share this pool, which adds threads as needed.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public volatile boolean cancelled;

    public abstract Object loadInBackground();

    public void deliverResult(Object result) {
    }

    public void onCancel() {
    }

    public void onFail() {
    }

    public void execute() {
        EXECUTOR.execute(this);
    }

    public void cancel() {
        cancelled = true;
        // onCancel is posted even when the work has already finished.
        MAIN.post(this::onCancel);
    }

    @Override
    public final void run() {
        try {
            final Object result = loadInBackground();
            // The flag is checked again on the main thread, so a result that was posted before
            // cancel ran is dropped.
            if (!cancelled) {
                MAIN.post(() -> {
                    if (!cancelled) {
                        deliverResult(result);
                    }
                });
            }
        } catch (Throwable throwable) {
            // Errors are caught here too, so any throwable ends in onFail unless the task was
            // cancelled.
            if (!cancelled) {
                MAIN.post(() -> {
                    if (!cancelled) {
                        Log.e("ThreadUtils", "onFail: ", throwable);
                        onFail();
                    }
                });
            }
        }
    }
}
