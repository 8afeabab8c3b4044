/*
 * Shows or hides the holder's LoadingDialog, chosen by kind: 0 shows and any other value
 * dismisses. Both paths share the holder's dialog and the handler's message 1.
 */
package app.dialog2;

import android.app.Dialog;

import theme.ThemeUtils;

public final class DialogTask implements Runnable {
    public final int kind;
    public final DialogHolder holder;

    public DialogTask(DialogHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Show the dialog and schedule the automatic dismissal message
                DialogHolder dialogHolder = holder;
                // The dialog is built once per holder and reused on every later show.
                if (dialogHolder.dialog == null) {
                    dialogHolder.dialog = new LoadingDialog(dialogHolder, dialogHolder.activity);
                    dialogHolder.dialog.setCancelable(false);
                }
                try {
                    if (!dialogHolder.dialog.isShowing()) {
                        dialogHolder.dialog.show();
                        // Message 1 is posted with a 10000 ms delay only when the dialog was
                        // actually opened here, so repeated show calls while it is up add no extra
                        // pending messages.
                        dialogHolder.handler.sendEmptyMessageDelayed(1, 10000);
                    }
                } catch (Exception e) {
                    ThemeUtils.logException(e);
                }
                break;
            }
            default: {
                // Cancel the pending dismissal message and hide the dialog
                DialogHolder dialogHolder = holder;
                Dialog dialog = dialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        // Message 1 is removed first so that a delay queued by the show path does
                        // not reach the handler after this dismissal.
                        dialogHolder.handler.removeMessages(1);
                        dialogHolder.dialog.dismiss();
                    } catch (Exception e) {
                        ThemeUtils.logException(e);
                    }
                }
                break;
            }
        }
    }
}
