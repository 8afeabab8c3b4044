/*
 * Click listener that dismisses the BottomDialog it was given. The switch on variation reaches
 * dismiss() in every branch, so the variation value does not change the outcome.
 */
package app.ui.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int variation;
    public final BottomDialog dialog;

    /**
     * variation2 is stored as variation; any int is accepted, since values outside 0 to 3 fall to
     * the default branch.
     */
    public DialogDismissClickListener(BottomDialog dialog, int variation2) {
        super();
        this.variation = variation2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variation) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
