package qqsdk;

/**
 * QQ sign-in token: valid while it has an access token and has not expired (expiresAt, ms; 0 = no expiry known).
 */
public final class QqToken {
    public String accessToken;
    public String openId;
    public long expiresAt;

    public boolean isSessionValid() {
        return accessToken != null && accessToken.length() != 0
                && (expiresAt == 0L || System.currentTimeMillis() < expiresAt);
    }
}
