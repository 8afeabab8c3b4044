/*
 * Click handler for the login screen, and mode chooses the action. Mode 0 validates the typed
 * phone number and starts phone login, mode 1 starts WeChat login, and any other mode opens
 * ContactSettingFragment. Both login modes first wrap the login step in a task. The task runs at
 * once when the privacy box is ticked; otherwise a bottom dialog is shown whose OK listener
 * carries it.
 */
package login;

import android.view.View;

import app.ads.mediation.DispatchTask;
import action.PendingAction;
import app.ui.dialog.AppBottomDialogBuilder;

import confirm.ConfirmListener;

import account.ToastUtil;

import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.fragment.about.ContactSettingFragment;

import java.util.regex.Pattern;

import app.dispatch.ViewClickHandler;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int mode;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final LoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                String phone = activity.binding.loginPanel.phoneInput.getContent();
                // Null and blank input are rejected before the regex. Pattern.matches then
                // requires the whole untrimmed string to match PHONE_PATTERN.
                if (phone == null || phone.trim().isEmpty() || !Pattern.matches(ViewClickHandler.PHONE_PATTERN, phone)) {
                    ToastUtil.show("请输入正确手机号");
                    return;
                }
                // The task is built before the privacy check, so the same object, holding the
                // validated phone, either runs now or is passed to ConfirmListener.
                DispatchTask confirmLoginTask = new DispatchTask(3, this, phone);
                if (!activity.binding.loginPanel.privacyCheck.checked) {
                    final AppBottomDialogBuilder dialogBuilder = new AppBottomDialogBuilder(activity);
                    dialogBuilder.title = "";
                    dialogBuilder.content = "您还没有勾选同意隐私政策，您是否已经仔细阅读并同意执行示例应用隐私政策及免责声明？";
                    dialogBuilder.okText = "";
                    dialogBuilder.okClickListener = new ConfirmListener(this, dialogBuilder, confirmLoginTask, 2);
                    dialogBuilder.cancelText = "";
                    dialogBuilder.show();
                    return;
                } else {
                    confirmLoginTask.run();
                    return;
                }
            case 1:
                PendingAction wxLoginTask = new PendingAction(2, this);
                if (!activity.binding.loginPanel.privacyCheck.checked) {
                    final AppBottomDialogBuilder dialogBuilder = new AppBottomDialogBuilder(activity);
                    dialogBuilder.title = "";
                    dialogBuilder.content = "您还没有勾选同意隐私政策，您是否已经仔细阅读并同意执行示例应用隐私政策及免责声明？";
                    dialogBuilder.okText = "";
                    dialogBuilder.okClickListener = new ConfirmListener(this, dialogBuilder, wxLoginTask, 3);
                    dialogBuilder.cancelText = "";
                    dialogBuilder.show();
                } else {
                    wxLoginTask.run();
                }
                // This return keeps case 1 from falling into the default branch.
                return;
            default:
                // Every mode other than 0 and 1 ends up here, so any unknown mode opens the
                // contact settings page.
                activity.replaceFragment(new ContactSettingFragment());
        }

    }
}
