package app.tasks;

import android.os.Handler;

/** A task of a TaskWorker: status 1 = waiting, 2 = dispatched, 3 = done; run on handler's thread. */
public class WorkerTask {
    public final Handler handler;
    public int status = 1;

    public WorkerTask(Handler handler) {
        this.handler = handler;
    }
}
