package app.tab;

/** Select callback of a tab config, of the given kind. */
public final class TabSelectCallback {
    public final int kind;
    public final DslTabLayoutConfig config;

    public TabSelectCallback(int kind, DslTabLayoutConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
