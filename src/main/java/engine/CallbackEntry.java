package engine;

import java.util.concurrent.Executor;

import request.LoadRequest;

/** A request waiting on a load job, with the executor its callback runs on; equal when the request is. */
public final class CallbackEntry {
    public final LoadRequest request;
    public final Executor executor;

    public CallbackEntry(LoadRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && request.equals(((CallbackEntry) o).request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}
