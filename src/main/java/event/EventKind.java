package event;

/** Kind of a forwarded event, by name. */
public final class EventKind {
    public final String name;

    public EventKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
