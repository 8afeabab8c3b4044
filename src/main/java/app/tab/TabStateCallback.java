package app.tab;

/** Styles a selected tab; the defaults style the main and the secondary text. */
public final class TabStateCallback {
    public static final TabStateCallback DEFAULT_PRIMARY = new TabStateCallback(0);
    public static final TabStateCallback DEFAULT_SECONDARY = new TabStateCallback(1);

    public final int kind;

    public TabStateCallback(int kind) {
        this.kind = kind;
    }
}
