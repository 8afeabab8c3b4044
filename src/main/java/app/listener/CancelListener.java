/*
 * Ends a web page's JavaScript dialog when the user cancels it: the dialog is dismissed, then for
 * kind 0 the owner's pending prompt result is cancelled and for any other kind its alert or
 * confirm result is.
 */
package app.listener;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AbstractWebUiHandler owner;
    public final int kind;

    public CancelListener(AbstractWebUiHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                AbstractWebUiHandler.cancelResult(this.owner.promptResult);
                break;
            default:
                dialog.dismiss();
                AbstractWebUiHandler.cancelResult(this.owner.jsResult);
                break;
        }
    }

}
