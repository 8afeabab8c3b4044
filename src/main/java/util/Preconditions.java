package util;

import java.util.concurrent.Executor;

/**
 * Argument checks, and DEFAULT: the executor that runs a callback at once on the calling thread.
 */
public final class Preconditions {
    public static final Executor DEFAULT = Runnable::run;

    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
