/*
 * Receives progress as the bytes written so far and the expected total.
 */
package app.net.callback;

public interface ProgressCallback {
    void onProgress(long current, long total);
}
