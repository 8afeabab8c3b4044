package app.channel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs report tasks one after another on a background thread. */
public final class TaskExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
