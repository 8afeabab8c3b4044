package app.signature;

import java.security.MessageDigest;

import app.option.CacheKey;

/** The signature of a request that sets none: adds nothing to the cache key. */
public final class EmptyKey implements CacheKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    private EmptyKey() {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
