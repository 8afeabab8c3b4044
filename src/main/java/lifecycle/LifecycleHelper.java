package lifecycle;

/** The hex digits the image loader's cache keys are written with. */
public final class LifecycleHelper {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
