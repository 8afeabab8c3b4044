package diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Disk cache strategy of the app's image loads. */
public final class CacheOptions {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheOptions() {
    }
}
