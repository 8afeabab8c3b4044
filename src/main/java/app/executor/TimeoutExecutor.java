package app.executor;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs a task on a pool (one per thread factory) and waits for its result at most the given
 * time; a task that runs too long gives null and is reported to the callback.
 */
public final class TimeoutExecutor {
    /** The pools by thread factory, and the tasks running on them. */
    public static final Map<ThreadFactory, ThreadPoolExecutor> pools = new ConcurrentHashMap<>();
    public static final Map<Object, Future<?>> tasks = new ConcurrentHashMap<>();

    private TimeoutExecutor() {
    }

    public static Object execute(int poolSize, long keepAlive, TimeUnit keepAliveUnit, ThreadFactory factory,
                                 Callable<?> task, boolean allowCoreTimeOut, long timeout, TimeUnit timeoutUnit,
                                 ExecutorCallback callback, boolean interruptOnTimeout) throws Exception {
        ThreadPoolExecutor pool = pools.computeIfAbsent(factory, f -> {
            ThreadPoolExecutor created = new ThreadPoolExecutor(poolSize, poolSize, keepAlive, keepAliveUnit, new LinkedBlockingQueue<>(), f);
            created.allowCoreThreadTimeOut(allowCoreTimeOut);
            return created;
        });
        Future<?> future = pool.submit(task);
        tasks.put(task, future);
        try {
            return future.get(timeout, timeoutUnit);
        } catch (TimeoutException e) {
            future.cancel(interruptOnTimeout);
            if (callback != null) {
                callback.onTaskTimeout(task);
            }
            return null;
        } finally {
            tasks.remove(task);
        }
    }
}
