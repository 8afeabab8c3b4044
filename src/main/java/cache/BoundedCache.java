/*
 * Wraps an access-ordered LinkedHashMap. put evicts the least recently used entry once the size
 * passes maxSize, and get and put are synchronized on this cache.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** Least-recently-used cache of at most maxSize entries. */
public final class BoundedCache<K, V> {
    public final long maxSize;
    private final LinkedHashMap<K, V> map;

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
        // Access order (true) moves an entry to the end on each get or put. After put,
        // removeEldestEntry drops the head. Example with maxSize 2: put a, put b, get a, put c
        // evicts b. The 100 only sizes the table.
        this.map = new LinkedHashMap<K, V>(100, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > BoundedCache.this.maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    /**
     * Returns the value this key held before, or null.
     */
    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }
}
