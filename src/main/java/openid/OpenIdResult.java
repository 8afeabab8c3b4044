package openid;

/**
 * Answer of the open-id provider: code (1000 = success), the value and its expiry time (ms).
 */
public final class OpenIdResult {
    public int code;
    public String value;
    public long expireTime;
}
