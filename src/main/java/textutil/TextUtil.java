package textutil;

/**
 * True when the string is null or empty.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
