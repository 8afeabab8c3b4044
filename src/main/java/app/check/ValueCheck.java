package app.check;

/** Tells whether a value may be stored as a string. */
public interface ValueCheck {
    boolean isStringOrNull(Object value);
}
