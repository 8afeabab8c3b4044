/*
 * An OkHttp request body over a byte array that writes its content in chunks and flushes the sink
 * after each one. Because of those flushes, a progress-counting sink beneath it sees the upload
 * arrive piece by piece. contentLength is the array length.
 */
package app.net.body;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final byte[] content;

    public ByteArrayRequestBody(MediaType mediaType, byte[] content) {
        this.contentType = mediaType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return this.content.length;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        int offset = 0;
        int chunkSize = 16384;
        // write in chunks of at most 16 KB, flushing after each one
        while (offset < this.content.length) {
            int end;
            // Only the last chunk can be shorter: 40000 bytes go out as 16384, 16384 and 7232. An
            // empty array skips the loop and writes nothing.
            chunkSize = Math.min(chunkSize, this.content.length - offset);
            end = chunkSize + offset;
            byte[] chunk = Arrays.copyOfRange(this.content, offset, end);
            RequestBody requestBody = RequestBody.create(this.contentType, chunk);
            requestBody.writeTo(bufferedSink);
            bufferedSink.flush();
            offset = end;
        }
    }
}
