package transfer;

/**
 * One part of a multipart upload: its index, where it starts in the file and its size, the bytes
 * sent so far, the etag the server gave it and its state (1 to check, 2 waiting to upload, 3
 * uploading, 4 done).
 */
public final class ProgressState {
    public final int partIndex;
    public final long offset;
    public final int size;
    public long bytesDone;
    public String etag;
    public int status = 2;

    public ProgressState(int partIndex, long offset, int size) {
        this.partIndex = partIndex;
        this.offset = offset;
        this.size = size;
    }

    /** Waiting and done reset the bytes counted as sent. */
    public void setState(int state) {
        if (state == 2) {
            bytesDone = 0;
            etag = null;
        } else if (state == 4) {
            bytesDone = size;
        }
        this.status = state;
    }
}
