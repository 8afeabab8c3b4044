/*
 * Handles the OK button of the termination confirmation dialog. Kind 0, the one
 * AccountTerminateAction creates, closes the dialog, shows a wait dialog and enqueues
 * UserService.logout with a LogoutCallback of kind 0. Every other kind only closes the dialog.
 */
package actions;

import android.view.View;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserService;

import app.dispatch.CallbackDispatcher;
import app.ui.dialog.AppBottomDialogBuilder;
import click.ClickAction;

public final class LogoutConfirmAction extends ClickAction {

    public final int kind;
    public final AppBottomDialogBuilder dialog;

    public LogoutConfirmAction(AppBottomDialogBuilder dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v, CallbackDispatcher dispatcher) {
        switch (this.kind) {
            case 0:
                this.dialog.dismissDialog();
                WaitDialog.show("正在提交注销申请");
                ((UserService) Retrofit2Builder.createService(UserService.class))
                        .logout()
                        .enqueue(new LogoutCallback(dispatcher, 0));
                break;
            case 1:
                this.dialog.dismissDialog();
                break;
            default:
                this.dialog.dismissDialog();
                break;
        }
    }
}
