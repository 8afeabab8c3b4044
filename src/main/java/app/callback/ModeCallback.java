package app.callback;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the worker threads of a TimeoutExecutor pool, named after the pool's mode. */
public final class ModeCallback implements ThreadFactory {
    public final int mode;
    private final AtomicInteger count = new AtomicInteger();

    public ModeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "timeout-" + mode + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
