/*
 * Holds one process-wide flag, false at start, for atomic set-once checks.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppState {
    // 原子布尔标志，初始为 false
    public static final AtomicBoolean mInitOnce = new AtomicBoolean(false);
}
