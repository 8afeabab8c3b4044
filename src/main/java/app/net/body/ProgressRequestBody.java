/*
 * Wraps a ByteArrayRequestBody so its upload is counted. writeTo routes the bytes through a
 * buffered ProgressSink, which posts a progress or cancel check for each write. Length and content
 * type come from the wrapped body. totalBytes is kept separately and is the total passed to the
 * progress callback.
 */
package app.net.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
    public final ByteArrayRequestBody body;
    public final CallHolder callHolder;
    public final long totalBytes;

    public ProgressRequestBody(ByteArrayRequestBody byteArrayRequestBody, CallHolder callHolder, long totalBytes) {
        this.body = byteArrayRequestBody;
        this.callHolder = callHolder;
        this.totalBytes = totalBytes;
    }

    @Override
    public final long contentLength() {
        return this.body.content.length;
    }

    @Override
    public final MediaType contentType() {
        return this.body.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        BufferedSink progressBufferedSink = Okio.buffer(new ProgressSink(this, bufferedSink));
        this.body.writeTo(progressBufferedSink);
        // This flush pushes the last buffered bytes through ProgressSink to the real sink, so the
        // tail is both written and counted.
        progressBufferedSink.flush();
    }
}
