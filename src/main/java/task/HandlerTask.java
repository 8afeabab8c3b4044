package task;

import android.os.Handler;

/**
 * A task bound to the handler it is posted on; posting runs its action there, if one was given.
 */
public final class HandlerTask implements Runnable {
    public Handler handler;
    public Runnable action;

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
