package engine;

import request.LoadRequest;

/**
 * A running load shared by several requests: once loaded, each still registered request gets the
 * resource; the resource counts who holds it.
 */
public final class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public Resource resource;
    public Object dataSource;
    public boolean cacheFlag;
    public int pendingCallbacks;

    /** The loaded value and how many requests hold it. */
    public static final class Resource {
        public final Object value;
        public int acquired;

        public Resource(Object value) {
            this.value = value;
        }

        public synchronized void acquire() {
            acquired++;
        }

        public synchronized void release() {
            if (acquired > 0) {
                acquired--;
            }
        }
    }

    public synchronized void finishCallback(LoadRequest request) {
        callbacks.entries.remove(new CallbackEntry(request, null));
    }

    /** One pending callback is done; the job's own hold on the resource ends with the last. */
    public synchronized void release() {
        if (pendingCallbacks > 0 && --pendingCallbacks == 0 && resource != null) {
            resource.release();
        }
    }
}
