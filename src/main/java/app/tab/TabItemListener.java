package app.tab;

/** Listener a tab config installs; kind 0 the selector's select listener, 1 the item-selected listener. */
public final class TabItemListener {
    public final DslTabLayoutConfig config;
    public final int kind;

    public TabItemListener(DslTabLayoutConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
