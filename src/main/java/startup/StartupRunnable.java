package startup;

import android.content.Context;

import security.trace.TaskRunnable;
import worker.BackgroundThread;

/**
 * Posted once at start in the main process: scans the crash logs left by earlier runs (TaskRunnable
 * kind 14) on a background thread.
 */
public final class StartupRunnable implements Runnable {
    public Context context;

    @Override
    public void run() {
        BackgroundThread thread = new BackgroundThread(new TaskRunnable(14, context));
        thread.setName("npth-launch-scan");
        thread.start();
    }
}
