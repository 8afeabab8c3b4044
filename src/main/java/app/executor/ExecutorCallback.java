package app.executor;

/** Told by TimeoutExecutor when a task ran past its time limit. */
public interface ExecutorCallback {
    default void onTaskTimeout(Object task) {
    }
}
