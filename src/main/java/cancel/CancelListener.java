package cancel;

/** Told when the user backs out of a choice (a picker, a dialog) without choosing. */
public interface CancelListener {
    void onCancel();
}
