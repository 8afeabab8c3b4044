/*
 * Handles two clicks on the account security screen, chosen by kind. Kind 0 opens the account
 * termination agreement in a web view. Any other kind asks for confirmation in a bottom dialog
 * whose OK button starts the termination request through LogoutConfirmAction.
 */
package actions;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.ui.dialog.AppBottomDialogBuilder;
import account.ToastUtil;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppAcceptedVO;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;

import click.ClickAction;

public final class AccountTerminateAction extends ClickAction {

    public final int kind;
    public final AccountSecureSettingFragment fragment;

    public AccountTerminateAction(AccountSecureSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v, CallbackDispatcher dispatcher) {
        switch (this.kind) {
            case 0: {
                AppAcceptedVO accepted = AppConfigCache.create().getAccepted();
                // A null accepted config means there is no agreement URL to open, so a warning
                // toast is shown instead of launching the web view.
                if (accepted == null) {
                    ToastUtil.showWarning("配置加载失败");
                } else {
                    WebViewActivity.start(this.fragment.getContext(), accepted.getAccountTerminationAgreed());
                }
                break;
            }
            default: {
                AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(this.fragment.getContext());
                dialog.title = "提示";
                dialog.content = "注销前请仔细阅读账号注销协议，注销成功后账号不支持找回。";
                dialog.okText = "继续注销";
                // Kind 0 of LogoutConfirmAction is the branch that sends the logout request; the
                // dialog is passed so that action can dismiss it first.
                dialog.okClickListener = new LogoutConfirmAction(dialog, 0);
                dialog.cancelText = "取消";
                dialog.show();
                // The dispatcher is flagged only after the dialog is shown; the network call
                // happens later, from the dialog's OK button.
                dispatcher.setFlag();
                break;
            }
        }
    }
}
