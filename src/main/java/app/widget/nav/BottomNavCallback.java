package app.widget.nav;

/**
 * Base for navigation callbacks: subclasses must implement onSelected, while the show, dismiss and
 * hide hooks default to doing nothing.
 */
public abstract class BottomNavCallback {
    public abstract void onSelected();

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void onHide() {
    }
}
