package app.tab;

/** Styles a tab in its normal state: kind 1 the main text, 0 the secondary text. */
public final class TabStyleSetter {
    public final DslTabLayoutConfig config;
    public final int kind;

    public TabStyleSetter(DslTabLayoutConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
