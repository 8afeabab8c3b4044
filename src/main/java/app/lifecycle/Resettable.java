package app.lifecycle;

/** An object that can be put back to its initial state before reuse. */
public interface Resettable {
    void reset();
}
