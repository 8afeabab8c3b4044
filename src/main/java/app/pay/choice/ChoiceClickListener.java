/*
 * Click handler for the preview dialog's two options. It dismisses the BottomDialog, then casts
 * the binder's data to ChoiceCallback and reports a code to it.
 */
package app.pay.choice;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import app.pay.dialog.PayDialogBinder;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final PayDialogBinder owner;
    public final BottomDialog dialog;

    public ChoiceClickListener(PayDialogBinder payDialogBinder, BottomDialog bottomDialog, int index) {
        this.index = index;
        this.owner = payDialogBinder;
        this.dialog = bottomDialog;
    }

    @Override
    public final void onClick(View view) {
        // default is listed first but only catches indices other than 0, which report 3. Index 0
        // falls out of the switch to the code below and reports 2.
        switch (this.index) {
            default: {
                PayDialogBinder payDialogBinder = this.owner;
                BottomDialog bottomDialog = this.dialog;
                bottomDialog.dismiss();
                ChoiceCallback ndk = (ChoiceCallback)payDialogBinder.data;
                ndk.onChoose(3);
                return;
            }
            case 0: 
        }
        BottomDialog bottomDialog = this.dialog;
        PayDialogBinder payDialogBinder = this.owner;
        bottomDialog.dismiss();
        ChoiceCallback ndk = (ChoiceCallback)payDialogBinder.data;
        ndk.onChoose(2);
    }
}
