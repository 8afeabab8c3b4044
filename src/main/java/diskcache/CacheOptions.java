package diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.cache.CacheStrategy;

/** Disk cache strategy of the app's image loads: the Glide strategy of CacheStrategy.DEFAULT. */
public final class CacheOptions {
    public static final DiskCacheStrategy DEFAULT = CacheStrategy.DEFAULT.strategy;

    private CacheOptions() {
    }
}
