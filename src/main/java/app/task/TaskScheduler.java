/*
 * A process-wide queue of DelayedTask objects driven by one Timer, created lazily on the first
 * enqueue and then running a TickTask every 1000 ms with no initial delay. The concurrent queue
 * lets callers and the timer thread share it without locking.
 */
package app.task;

import app.timer.TickTask;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskScheduler {

    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public final ConcurrentLinkedQueue<DelayedTask> queue = new ConcurrentLinkedQueue<>();
    public Timer timer;

    public final void enqueue(DelayedTask dt) {
        queue.add(dt);
        // Locking only around creation keeps concurrent first calls from starting two Timers; the
        // task is queued first, so the first tick can see it.
        synchronized (this) {
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TickTask(1, this), 0, 1000L);
            }
        }
    }

    public final boolean containsTag(String tag) {
        // Null tags match only null tags: containsTag(null) is true when any queued task has a
        // null tag.
        for (DelayedTask dt : queue) {
            if (tag == null && dt.tag == null) {
                return true;
            }
            if (dt.tag != null && dt.tag.equals(tag)) {
                return true;
            }
        }
        return false;
    }
}
