/*
 * Handles the buttons of the web page's JavaScript dialogs. Kind 0 closes the owner's prompt
 * dialog and cancels its prompt result. Kind 1 closes the alert dialog and confirms the pending JS
 * result. Any other kind closes the alert dialog and cancels that result, so the page's waiting
 * JavaScript call gets an answer either way.
 */
package app.listener;

import android.content.DialogInterface;
import android.webkit.JsResult;

import androidx.appcompat.app.AlertDialog;

/**
 OnClickListener
 확인, 취소 버튼 - alert, confirm, prompt
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AbstractWebUiHandler owner;

    public DialogButtonListener(AbstractWebUiHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        switch (kind) {
            case 0:
                // Dialog 취소 버튼 클릭 - prompt의 "취소"
                AlertDialog dialog1 = this.owner.promptDialog;
                // The dialog may already be closed or never built, so it is dismissed only while
                // showing.
                if (dialog1 != null && dialog1.isShowing() == true) {
                    dialog1.dismiss();
                }

                AbstractWebUiHandler.cancelResult(this.owner.promptResult);
                break;
            case 1:
                // Dialog 확인 버튼 클릭 - alert, confirm의 "확인"
                AlertDialog dialog2 = this.owner.alertDialog;
                if (dialog2 != null && dialog2.isShowing() == true) {
                    dialog2.dismiss();
                }

                // A null result means no JavaScript call is waiting; confirming answers the page's
                // alert or confirm positively.
                JsResult jsResult2 = this.owner.jsResult;
                if (jsResult2 != null) {
                    jsResult2.confirm();
                }

                break;
            default:
                // Dialog 취소 버튼 클릭 - alert, confirm의 "취소"
                AlertDialog dialog3 = this.owner.alertDialog;
                if (dialog3 != null && dialog3.isShowing() == true) {
                    dialog3.dismiss();
                }

                AbstractWebUiHandler.cancelResult(this.owner.jsResult);
                break;

        }

    }

}
