package fileio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Writes the remaining bytes of a buffer to a file; the buffer's position is left as it was. */
public final class GifFileWriter {
    private GifFileWriter() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer source = buffer.duplicate();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(source);
            channel.truncate(channel.position());
            channel.force(false);
        }
    }
}
