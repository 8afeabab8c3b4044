package text;

/**
 * Blank checks of text and joining of request path pieces.
 */
public final class StringUtil {
    /** True for null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** The pieces in order; a null piece is written as "null". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
