/*
 * Pieces for hashCode and equals: hashObject folds each field into a running hash, and
 * objectsEqual compares fields with null allowed.
 */
package app.util;

/** Hash folding and equality helpers (31-based, as for request options). */
public final class HashUtil {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private HashUtil() {
    }

    public static int hashInt(int value, int accumulator) {
        // Folding 7 into an accumulator of 1 gives 38; an overflow wraps silently.
        return accumulator * 31 + value;
    }

    public static int hashObject(int accumulator, Object object) {
        return hashInt(object == null ? 0 : object.hashCode(), accumulator);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
