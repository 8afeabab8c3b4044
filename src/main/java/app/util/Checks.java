/*
 * Throws NullPointerException on a null argument, else returns it, so the check fits inside an
 * expression.
 */
package app.util;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
