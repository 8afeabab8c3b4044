package app.cache.resource;

/** A loaded resource (bitmap, drawable, ...) that can be measured and given back to its pool. */
public interface Resource {
    Object get();

    int getSize();

    void recycle();
}
