package app.cache;

/** A value kept by a Cache, with the time it was stored. */
public class CacheValue {
    public final Object value;
    public final long storedAt;

    public CacheValue(Object value) {
        this.value = value;
        this.storedAt = System.currentTimeMillis();
    }
}
