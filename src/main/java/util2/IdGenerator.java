/*
 * Holds one counter shared across the process, starting at zero and safe to update from any
 * thread.
 */
package util2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final AtomicInteger sequence = new AtomicInteger(0);
}
