package encode;

import java.io.File;

/**
 * Writes a resource to a cache file and tells how it is stored (its format). The implementing
 * classes give each method under one of two names; the first hands on to the second.
 */
public interface GifEncodeCallback {
    default boolean encode(Object resource, File file, EncodeOptions options) {
        return encodeToFile(resource, file, options);
    }

    default boolean encodeToFile(Object resource, File file, EncodeOptions options) {
        return false;
    }

    default int getFormat(EncodeOptions options) {
        return getSampleSize(options);
    }

    default int getSampleSize(EncodeOptions options) {
        return 0;
    }
}
