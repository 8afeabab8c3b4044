package app.ui.sheet;

/** Told when a sheet that cannot be cancelled is closed by the user. */
public interface DismissListener {
    void onCancel();
}
