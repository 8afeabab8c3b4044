package task;

import app.cache.timeline.CacheEntry;

/**
 * A step posted to an upload session after a request succeeded: kind 28 runs the session's
 * callback (its next step). result holds the cache entry a waiter gets when one is used as a box.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object callback;
    public CacheEntry result;

    public CallbackTask(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
