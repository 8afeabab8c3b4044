/*
 * Serves a video held in a ByteBuffer to a media retriever by absolute positions, reading through
 * a duplicate so the shared buffer's position never moves.
 */
package video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Lets a media retriever read a video held in memory.
 */
public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] data, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // Clamps to the bytes left: limit 100, position 90 and size 32 read 10.
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(data, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
