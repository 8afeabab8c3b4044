package openid;

/**
 * Cached value of one open id (key names it, e.g. "oaid"), valid until expireTime (ms).
 */
public final class OpenIdCache {
    public final String key;
    public String value;
    public long expireTime;

    public OpenIdCache(String key) {
        this.key = key;
    }
}
