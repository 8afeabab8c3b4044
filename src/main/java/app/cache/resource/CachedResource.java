/*
 * Reference-counts a wrapped resource: acquire and release move the count, and the release that
 * brings it to zero calls the listener with the key. recycle is allowed only while no user holds
 * the resource and only once, and it recycles the inner resource only when recyclable is set.
 */
package app.cache.resource;

/**
 * A resource in use, counted per user: when the last one releases it, the listener is told so it
 * can keep it in memory (when cacheable) or recycle it.
 */
public final class CachedResource implements Resource {
    public final Resource resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Object key;
    public final ResourceListener listener;
    /**
     * The number of current holders; acquire and release read and change it under this object's
     * lock.
     */
    public int acquired;
    public boolean recycled;

    public CachedResource(Resource resource, boolean cacheable, boolean recyclable, Object key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        if (recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    public void release() {
        boolean last;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            // Only the caller that takes the count from 1 to 0 sees last as true, and the listener
            // then runs after the lock is left. For example, two acquires followed by two releases
            // notify once.
            last = --acquired == 0;
        }
        if (last) {
            listener.onResourceReleased(key, this);
        }
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        recycled = true;
        if (recyclable) {
            resource.recycle();
        }
    }
}
