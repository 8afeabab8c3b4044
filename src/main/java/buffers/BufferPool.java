package buffers;

import java.util.ArrayList;

/** Reuses byte arrays: acquire hands out a released array big enough, or a new one. */
public final class BufferPool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    public synchronized Object acquire(int size, Class<byte[]> type) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void release(byte[] array) {
        free.add(array);
    }
}
