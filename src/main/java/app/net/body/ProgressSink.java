/*
 * Forwards each write to the wrapped sink and adds its byte count to bytesWritten. When the owner
 * has a CallHolder, it then hands a type 0 DelayedTask to ExecutorHolder, which reports progress
 * or cancels the call.
 */
package app.net.body;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

import app.cache2.ExecutorHolder;

public final class ProgressSink extends ForwardingSink {
    public final ProgressRequestBody owner;
    public int bytesWritten = 0;

    public ProgressSink(ProgressRequestBody progressRequestBody, BufferedSink bufferedSink) {
        super(bufferedSink);
        this.owner = progressRequestBody;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        CallHolder callHolder = this.owner.callHolder;
        // With no CallHolder, the bytes pass through uncounted and no task is posted.
        if (callHolder == null) {
            super.write(buffer, byteCount);
            return;
        }
        super.write(buffer, byteCount);
        this.bytesWritten = (int) (this.bytesWritten + byteCount);
        if (callHolder != null) {
            ExecutorHolder.execute(new DelayedTask(0, this));
        }
    }
}
