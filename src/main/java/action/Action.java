package action;

/** A deferred piece of work. */
public interface Action {
    void invoke();
}
