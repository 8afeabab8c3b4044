package app.interaction;

import java.util.concurrent.atomic.AtomicBoolean;

/** A toggle button (follow, collect, ...) whose state is confirmed by the server. */
public abstract class BaseClickAction {
    public final AtomicBoolean flag = new AtomicBoolean();

    /** Shows the given state. */
    public abstract void applyFlag(boolean on);
}
