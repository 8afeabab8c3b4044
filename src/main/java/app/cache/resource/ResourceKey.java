package app.cache.resource;

/** Identifies a cached resource; implementations define equals and hashCode. */
public interface ResourceKey {
}
