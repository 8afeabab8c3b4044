/*
 * ClickAction that dismisses its stored BottomDialog on click. The variation 0 branch and the
 * default branch both call dismiss(), and the CallbackDispatcher argument is not read.
 */
package app.ui.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import click.ClickAction;
import app.dispatch.CallbackDispatcher;

public final class DismissDialogListener extends ClickAction {
    public final int variation;
    public final BottomDialog dialog;

    public DismissDialogListener(BottomDialog dialog, int variation1) {
        this.variation = variation1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view, CallbackDispatcher dialog) {
        switch (this.variation) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
