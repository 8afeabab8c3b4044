/*
 * Click handler for the pay-type dialog's option rows. It dismisses the dialog, then casts the
 * binder's data to TaggedCallback and passes it 1 for index 0 or 2 for any other index.
 */
package app.pay.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import app.bridge.TaggedCallback;

public final class PayOptionClickListener implements View.OnClickListener {
    public final int index;
    public final PayDialogBinder owner;
    public final BottomDialog dialog;

    public PayOptionClickListener(PayDialogBinder payDialogBinder, BottomDialog bottomDialog, int index) {
        this.index = index;
        this.owner = payDialogBinder;
        this.dialog = bottomDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default: {
                // Dismissal is requested before the callback runs, in both branches.
                BottomDialog bottomDialog = this.dialog;
                PayDialogBinder payDialogBinder = this.owner;
                bottomDialog.dismiss();
                TaggedCallback callback = (TaggedCallback) payDialogBinder.data;
                callback.onChoose(2);
                return;
            }
            case 0: {
                BottomDialog bottomDialog = this.dialog;
                PayDialogBinder payDialogBinder = this.owner;
                bottomDialog.dismiss();
                TaggedCallback callback = (TaggedCallback) payDialogBinder.data;
                callback.onChoose(1);
            }
        }
    }
}
