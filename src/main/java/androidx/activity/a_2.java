package androidx.activity;

/**
 * String-building helpers that R8 merged into this package; its callers read them as plain concatenations.
 */
public final class a_2 {

    /** (first - second) * factor + offset: the indicator drawers' interpolation between two sizes. */
    public static float a(float first, float second, float factor, float offset) {
        return (first - second) * factor + offset;
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static StringBuilder u(String first) {
        return new StringBuilder().append(first);
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder s(int first, int second, String before, String between, String after) {
        return new StringBuilder(before).append(first).append(between).append(second).append(after);
    }

    public static String C(String first, String second) {
        return first + second;
    }

    public static StringBuilder w(String before, String middle, String after) {
        return new StringBuilder(before).append(middle).append(after);
    }
}
