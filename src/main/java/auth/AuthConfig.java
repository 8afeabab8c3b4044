package auth;

/** State of a resumable upload: how many bytes it covers and whether every piece is done. */
public abstract class AuthConfig {
    public abstract long size();

    public abstract boolean isReady();
}
