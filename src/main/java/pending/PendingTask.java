package pending;

/**
 * Work handed to another thread, which signals when it has run.
 */
public interface PendingTask extends Runnable {
}
