package strings;

/**
 * True when the string is null or holds only whitespace.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
