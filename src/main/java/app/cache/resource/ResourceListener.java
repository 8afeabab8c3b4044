package app.cache.resource;

/** Told when the last user of an active resource lets it go. */
public interface ResourceListener {
    void onResourceReleased(Object key, CachedResource resource);
}
