package app.auth.token;

/** The QQ access token of the signed-in user; expiresAt is -1 while none is held. */
public class AuthToken extends lifecycle.ActivityAwareHolder {
    public String accessToken;
    public String openId;
    public long expiresAt;

    public boolean isSessionValid() {
        return accessToken != null && (expiresAt == 0 || System.currentTimeMillis() < expiresAt);
    }
}
