package app.digest;

import java.security.MessageDigest;

/** A pooled MessageDigest, reused to hash cache keys. */
public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
