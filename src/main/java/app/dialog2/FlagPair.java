/*
 * Holds two mutable flags; the constructor used sets kind, which decides how clone copies the
 * object.
 */
package app.dialog2;

public final class FlagPair {
    public boolean enabled;
    public boolean visible;
    public final int kind;

    public FlagPair(boolean enabled, boolean visible) {
        kind = 0;
        this.enabled = enabled;
        this.visible = visible;
    }

    public FlagPair() {
        kind = 1;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 1, set by the no-arg constructor, copies by building a fresh pair and setting both
        // flags; kind 0 defers to Object.clone.
        switch (kind) {
            case 1: {
                FlagPair pair = new FlagPair();
                pair.enabled = this.enabled;
                pair.visible = this.visible;
                return pair;
            }
            default:
                return super.clone();
        }
    }
}
