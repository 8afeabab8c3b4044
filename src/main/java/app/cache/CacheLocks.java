/*
 * Process-wide shared state: a list and a read/write lock pair, created once in the static
 * initializer and never replaced.
 */
package app.cache;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class CacheLocks {
    public static final ArrayList items;
    public static final ReentrantReadWriteLock.ReadLock readLock;
    public static final ReentrantReadWriteLock.WriteLock writeLock;

    static {
        ArrayList arrayList = new ArrayList();
        items = arrayList;
        // Both locks come from this one instance, so the write lock excludes readers and writers
        // while read locks can be shared.
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        readLock = reentrantReadWriteLock.readLock();
        writeLock = reentrantReadWriteLock.writeLock();
    }
}
