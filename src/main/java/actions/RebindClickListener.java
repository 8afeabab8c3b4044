/*
 * Click handler for rebinding the account's email (kind 0) or phone (any other kind) on the
 * security settings screen. When newContact is empty, the matching editor opens directly through
 * AccountSecureSettingFragment. Otherwise a bottom dialog warns about the change first. Its OK
 * button is a DeleteConfirmListener of kind 0 or 1, which dismisses the dialog and then opens the
 * same editor.
 */
package actions;

import android.view.View;

import util.StringUtils;
import app.ui.dialog.AppBottomDialogBuilder;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;

public final class RebindClickListener implements View.OnClickListener {

    public final int kind;
    public final AccountSecureSettingFragment fragment;
    /**
     * Only tested with StringUtils.isEmpty; an empty value skips the warning dialog entirely.
     */
    public final String newContact;

    public RebindClickListener(AccountSecureSettingFragment fragment, String newContact, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.newContact = newContact;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                boolean isEmpty = StringUtils.isEmpty(this.newContact);
                AccountSecureSettingFragment fragment = this.fragment;
                if (isEmpty) {
                    AccountSecureSettingFragment.showEmailEdit(fragment);
                } else {
                    AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(fragment.getContext());
                    dialog.title = "提示";
                    dialog.content = "是否重新绑定邮箱？修改后如果有提醒任务将统一发送到新邮箱。";
                    dialog.okText = "我已了解,继续修改";
                    // Passing this lets DeleteConfirmListener read fragment back from its target
                    // when the user confirms.
                    dialog.okClickListener = new DeleteConfirmListener(0, this, dialog);
                    dialog.cancelText = "取消";
                    dialog.show();
                }
                break;
            }
            default: {
                boolean isEmpty = StringUtils.isEmpty(this.newContact);
                AccountSecureSettingFragment fragment = this.fragment;
                if (isEmpty) {
                    AccountSecureSettingFragment.showPhoneEdit(fragment);
                } else {
                    AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(fragment.getContext());
                    dialog.title = "提示";
                    dialog.content = "是否重新绑定手机号？修改手机号后将无法再通过旧手机登录。如果存在待提醒的任务，也将统一提醒到新手机号。";
                    dialog.okText = "我已了解,继续修改";
                    dialog.okClickListener = new DeleteConfirmListener(1, this, dialog);
                    dialog.cancelText = "取消";
                    dialog.show();
                }
                break;
            }
        }
    }
}
