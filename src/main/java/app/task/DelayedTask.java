/*
 * Holds a Runnable, its tag, and the Clock time when it is next due; TaskScheduler keeps instances
 * in its queue.
 */
package app.task;

import system.Clock;

public final class DelayedTask {

    public final Runnable task;
    public final int mode;
    public final String tag;
    public final int kind;

    public long nextRunTime;
    public long lastRunTime = 0L;

    public boolean cancelled = false;

    /**
     * One-shot form with kind 0 and mode 0; delay is added to Clock.now(), so it must use the same
     * unit.
     */
    public DelayedTask(Runnable task, String tag, int delay) {
        this.kind = 0;
        this.tag = tag;
        this.mode = 0;
        this.task = task;
        this.nextRunTime = Clock.now() + delay;
    }

    /**
     * Repeating form with kind 1; interval sets the first due time from now.
     */
    public DelayedTask(String tag, int interval, int mode, Runnable task) {
        this.kind = 1;
        this.tag = tag;
        this.mode = mode;
        this.task = task;
        this.nextRunTime = Clock.now() + interval;
    }
}
