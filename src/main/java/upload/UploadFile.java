package upload;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A local file read for upload, whole or by ranges.
 */
public class UploadFile {
    public final File file;
    private RandomAccessFile access;

    public UploadFile(File file) {
        this.file = file;
    }

    /** Reads up to size bytes from offset; fewer only at the end of the file. */
    public synchronized byte[] read(int size, long offset) throws IOException {
        if (access == null) {
            access = new RandomAccessFile(file, "r");
        }
        int length = (int) Math.max(0L, Math.min(size, access.length() - offset));
        byte[] data = new byte[length];
        access.seek(offset);
        access.readFully(data);
        return data;
    }

    public synchronized void close() {
        if (access != null) {
            try {
                access.close();
            } catch (IOException ignored) {
            }
            access = null;
        }
    }
}
