package util;

/**
 * Settings of the plain HTTP client used when no OkHttp client could be made: timeouts in
 * milliseconds and the user agent.
 */
public final class OkHttpConfig {
    public int connectTimeout;
    public int readTimeout;
    public String userAgent;
}
