package app.util;

/**
 * Holder the author view reads when it draws its detail marker; no state beyond this value.
 */
public final class NetHttpClient {
    public static int value;
}
