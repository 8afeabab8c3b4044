package popup;

/**
 * Confirm action of a popup, run when its user submits.
 */
public interface PopupCallback {
    void submitStory();
}
