package app.ui.tab;

/** One tab of a tab segment: its title. */
public final class TabItemProvider {
    public final CharSequence text;

    public TabItemProvider(CharSequence text) {
        this.text = text;
    }
}
