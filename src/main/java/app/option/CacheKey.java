package app.option;

import com.bumptech.glide.load.Key;

/** Identifies cached data (a request's signature, a cache entry): Glide's Key. */
public interface CacheKey extends Key {
}
