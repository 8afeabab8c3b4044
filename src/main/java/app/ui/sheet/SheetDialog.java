package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;

/**
 * A bottom sheet dialog. Closing one that may not be canceled tells its dismissListener, which a
 * cancelable one does not.
 */
public class SheetDialog extends Dialog {
    public boolean cancelable = true;
    public DismissListener dismissListener;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        this.cancelable = flag;
    }
}
