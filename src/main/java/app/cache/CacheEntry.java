/*
 * Immutable pair of a CacheKey and an anet.channel.b.a value whose ordering treats all entries as
 * ties.
 */
package app.cache;

import app.option.CacheKey;

public final class CacheEntry implements Comparable<CacheEntry> {
    public final CacheKey key;
    public final anet.channel.b.a value;

    public CacheEntry(anet.channel.b.a value, CacheKey cacheKey) {
        this.value = value;
        this.key = cacheKey;
    }

    @Override 
    public final int compareTo(CacheEntry cacheEntry) {
        // A null argument throws NullPointerException here; every other entry compares as equal.
        cacheEntry.getClass();
        return 0;
    }
}
