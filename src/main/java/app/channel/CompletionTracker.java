package app.channel;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts finished tasks (each run through DispatchTask kind 9) and wakes threads waiting on it. */
public final class CompletionTracker {
    public final AtomicInteger finished = new AtomicInteger();

    public void onFinished() {
        finished.incrementAndGet();
        synchronized (this) {
            notifyAll();
        }
    }
}
