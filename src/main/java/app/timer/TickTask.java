package app.timer;

import java.util.Iterator;
import java.util.TimerTask;

import app.task.DelayedTask;
import app.task.TaskScheduler;
import system.Clock;

/** Timer tick; kind 1 runs the TaskScheduler's due tasks, dropping cancelled and one-shot (kind 0) ones and setting repeating ones to their next period. */
public final class TickTask extends TimerTask {
    public final int kind;
    public final Object target;

    public TickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        long now = Clock.now();
        for (Iterator<DelayedTask> it = ((TaskScheduler) target).queue.iterator(); it.hasNext(); ) {
            DelayedTask task = it.next();
            if (task.cancelled) {
                it.remove();
            } else if (now >= task.nextRunTime) {
                task.lastRunTime = now;
                try {
                    task.task.run();
                } catch (Throwable ignored) {
                }
                if (task.kind == 0) {
                    it.remove();
                } else {
                    // a repeating task's mode is its period in seconds
                    task.nextRunTime = now + task.mode;
                }
            }
        }
    }
}
