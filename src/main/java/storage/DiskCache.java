package storage;

/**
 * A folder that holds the uploader's cached files (e.g. resolved DNS records); target is its path.
 */
public final class DiskCache {
    public final Object target;

    public DiskCache(String directory) {
        this.target = directory;
    }
}
