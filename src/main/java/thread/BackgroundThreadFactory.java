/*
 * Creates each thread as a plain BackgroundThread running the given task.
 */
package thread;

import worker.BackgroundThread;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new BackgroundThread(runnable);
    }
}
