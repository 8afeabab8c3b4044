/*
 * Background thread that hands WorkerTask items to their handlers one at a time and reports when
 * all are done. Each pass of run checks whether every task in the tasks list has status 3. If so,
 * it calls the listener's loader once and ends. Otherwise it moves the first task with status 1 to
 * status 2 and posts a DispatchHandler's startUpload to that task's handler, or sleeps 10 ms when
 * no task is waiting. This class never sets status 3, so the loop ends only when tasks are marked
 * done elsewhere or the thread is interrupted.
 */
package app.cache2;

import java.util.ArrayList;

import app.callback.DispatchHandler;
import app.tasks.TasksListener;
import app.tasks.WorkerTask;

public final class TaskWorker extends Thread {
    public final TasksListener listener;
    public final ArrayList tasks = new ArrayList();

    public TaskWorker(TasksListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false for an empty list, so a worker started with no tasks keeps polling every 10 ms
     * until tasks arrive or the thread is interrupted.
     */
    public final boolean allFinished() {
        if (tasks.size() == 0) {
            return false;
        }
        for (int i = 0; i < tasks.size(); i++) {
            int status = ((WorkerTask) tasks.get(i)).status;
            if (status != 3) {
                return false;
            }
        }
        return true;
    }

    // task status: 1 = waiting, 2 = dispatched, 3 = done
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        super.run();
        while (!isInterrupted()) {
            boolean finished;
            synchronized (this) {
                finished = allFinished();
            }
            if (finished) {
                if (listener != null) {
                    // With a null listener, the thread still ends, but it reports nothing.
                    listener.loader.onTasksFinished();
                    return;
                }
                return;
            }

            WorkerTask task = null;
            int i = 0;
            while (true) {
                if (i >= tasks.size()) {
                    break;
                }
                WorkerTask candidate = (WorkerTask) tasks.get(i);
                if (candidate.status == 1) {
                    task = candidate;
                    break;
                } else {
                    i++;
                }
            }

            // After a dispatch, the loop restarts without sleeping, so several waiting tasks go
            // out in quick succession, each with a new DispatchHandler of code 27.
            if (task != null) {
                task.status = 2;
                DispatchHandler msg = new DispatchHandler(27, task);
                task.handler.post(msg::startUpload);
            } else {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // Restore the flag so the loop check stops the thread.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
