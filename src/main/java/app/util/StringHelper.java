package app.util;

public final class StringHelper {

    private StringHelper() {
    }

    /** Joins the two texts; a null part counts as empty. */
    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    /** The text, or the fallback when it is null or empty. */
    public static String orDefault(String text, String fallback) {
        return text == null || text.isEmpty() ? fallback : text;
    }
}
