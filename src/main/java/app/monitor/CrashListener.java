/*
 * Callback pair for crashes: a reporting gate, and a handler given the throwable and its thread.
 */
package app.monitor;

public interface CrashListener {
    boolean shouldReport();

    boolean onCrash(Throwable throwable, Thread thread);
}
