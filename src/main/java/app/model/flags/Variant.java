/*
 * Fixed set of five variants whose code equals their index in values. DEFAULT and code 1 are
 * active, and only code 1 is locked. OFF is the one inactive entry, while ON and PASSIVE share
 * flags and differ only in code.
 */
package app.model.flags;

public final class Variant {
    public static final Variant DEFAULT = new Variant(0, true, false);
    public static final Variant OFF, ON, PASSIVE;
    public static final Variant[] values;
    public final int code;
    public final boolean active;
    public final boolean locked;

    static {
        Variant[] variants = new Variant[5];
        Variant defaultLocked = new Variant(1, true, true);
        OFF = new Variant(2, false, false);
        ON = new Variant(3, true, false);
        PASSIVE = new Variant(4, true, false);

        variants[0] = DEFAULT;
        variants[1] = defaultLocked;
        variants[2] = OFF;
        variants[3] = ON;
        variants[4] = PASSIVE;
        values = variants;
    }

    public Variant(int code, boolean active, boolean locked) {
        this.code = code;
        this.active = active;
        this.locked = locked;
    }
}
