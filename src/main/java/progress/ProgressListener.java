package progress;

import app.net.callback.ProgressCallback;

/**
 * Gets the byte progress of an upload request; the listeners that share this type for other
 * events leave it empty.
 */
public interface ProgressListener extends ProgressCallback {
    @Override
    default void onProgress(long current, long total) {
    }
}
