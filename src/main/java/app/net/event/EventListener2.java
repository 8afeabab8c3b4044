package app.net.event;

/**
 * What an upload call reports progress to: the executor that runs it, the progress callback and
 * the holder of the executor to check for cancellation (source).
 */
public final class EventListener2 {
    public Object executor;
    public Object progressCallback;
    public Object source;

    public EventListener2(Object executor, Object progressCallback, Object source) {
        this.executor = executor;
        this.progressCallback = progressCallback;
        this.source = source;
    }
}
