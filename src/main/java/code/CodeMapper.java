package code;

/** Maps an int-coded state (1-based) to its ordinal: 1 -> 0, 2 -> 1, ... */
public final class CodeMapper {
    private CodeMapper() {
    }

    public static int map(int status) {
        return status - 1;
    }
}
