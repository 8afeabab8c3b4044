package app.follow;

/** Follow listener of a user row: keeps the row's item so a follow change can be written back to it. */
public final class ActionWrapper implements ContentResolverQuery {
    public final Object item;

    public ActionWrapper(Object item) {
        this.item = item;
    }
}
