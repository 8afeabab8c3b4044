package dialogs;

/** Display option of an auth sheet dialog; 0 is the default full-screen page. */
public final class DialogOption {
    public final int mode;

    public DialogOption(int mode) {
        this.mode = mode;
    }
}
