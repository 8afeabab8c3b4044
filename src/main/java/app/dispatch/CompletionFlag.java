package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

/** Marks that a request has finished. */
public final class CompletionFlag {
    public final AtomicBoolean done = new AtomicBoolean();

    public void setFlag() {
        done.set(true);
    }
}
