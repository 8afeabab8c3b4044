package upload;

import app.callback.DispatchHandler;

/**
 * Completion callback of an upload's finish request ("mkfile" or "complete_part"), bound to the
 * DispatchHandler that started it.
 */
public final class UploadCallback {
    public final DispatchHandler handler;

    public UploadCallback(DispatchHandler handler) {
        this.handler = handler;
    }
}
