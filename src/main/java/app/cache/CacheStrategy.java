package app.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** How a loaded image is kept on disk, by the Glide strategy it stands for. */
public final class CacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
