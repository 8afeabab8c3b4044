package app.cache2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared background pool for cache writes, uploads and response handling. */
public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
