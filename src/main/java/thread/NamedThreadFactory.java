/*
 * Creates worker threads that have numbered names. Each task is wrapped in a DispatchTask built
 * with this factory, and the wrapper runs on a new BackgroundThread. The counter gives each thread
 * a unique suffix, in the order the threads are created.
 */
package thread;

import worker.BackgroundThread;

import app.ads.mediation.DispatchTask;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final BackgroundThreadFactory delegate;
    public final String namePrefix;
    public final ThreadPolicy uncaughtHandler;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(BackgroundThreadFactory backgroundThreadFactory, String str, boolean z) {
        // The uncaught-handler policy is fixed to the default value and does not come from the
        // caller.
        ThreadPolicy threadPolicy = ThreadPolicy.DEFAULT;
        this.delegate = backgroundThreadFactory;
        this.namePrefix = str;
        this.uncaughtHandler = threadPolicy;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DispatchTask dispatchTask = new DispatchTask(12, this, runnable);
        this.delegate.getClass();
        BackgroundThread backgroundThread = new BackgroundThread(dispatchTask);
        // getAndIncrement starts at 0. With prefix "disk", the threads are named
        // glide-disk-thread-0, glide-disk-thread-1 and so on.
        backgroundThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return backgroundThread;
    }
}
