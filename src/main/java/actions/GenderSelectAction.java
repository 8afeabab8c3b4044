/*
 * Sends the chosen gender for the account and closes the gender dialog;
 * AccountSettingClickListener gives each of the three options its own instance and mode.
 */
package actions;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import app.dispatch.CallbackDispatcher;
import click.ClickAction;

/**
 * 性别选择按钮点击监听器，设置性别并关闭性别选择对话框。
 * 三个按钮（男/女/无）复用同一个类，通过构造参数区分按钮。
 */
public final class GenderSelectAction extends ClickAction {
    public final AccountSettingClickListener parent;
    public final BottomDialog dialog;
    public final int mode;

    public GenderSelectAction(AccountSettingClickListener parent, BottomDialog dialog, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v, CallbackDispatcher callbackDispatcher) {
        // Mode 0 (male row) sends 1, mode 1 (female row) sends 0, and any other mode sends -1;
        // these are the values the gender dialog reads back as male, female and none.
        switch (mode) {
            case 0: AccountSettingFragment.updateGender(parent.fragment, 1, callbackDispatcher); break;
            case 1: AccountSettingFragment.updateGender(parent.fragment, 0, callbackDispatcher); break;
            default: AccountSettingFragment.updateGender(parent.fragment, -1, callbackDispatcher); break;
        }
        // The dialog is dismissed as soon as updateGender returns, whatever the outcome of the
        // update.
        dialog.dismiss();
    }
}
