package app.ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import app.cache.resource.CachedResource;
import app.cache.resource.Resource;
import app.cache.resource.ResourceKey;

/**
 * Weak reference to an active cached resource, queued when the resource is collected. A cacheable
 * one keeps the inner resource, so it can go back to the memory cache after collection.
 */
public final class ReferenceHolder extends WeakReference<CachedResource> {
    public final Object key;
    public final boolean cacheable;
    public Resource resource;

    public ReferenceHolder(ResourceKey key, CachedResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        this.resource = referent.cacheable ? referent.resource : null;
    }
}
