/*
 * Handles the OK button of the red-dot dialog: it stores the reminder flag in the listener's
 * payload, closes the dialog and makes the setting fragment reload its rows.
 */
package app.setting;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.listener.ActionClickListener;
import app.ui.dialog.AppBottomDialogBuilder;
import click.ClickAction;

import com.fenvania.caldetra.datasource.localset.app.MessageLocalSet;
import com.fenvania.caldetra.platform.fragment.message.MessageSettingFragment;

/** OK of the red-dot dialog: mode 0 turns red-dot reminders off, mode 1 on, then the setting row is redrawn. */
public final class RedDotConfirmListener extends ClickAction {
    public final ActionClickListener listener;
    public final AppBottomDialogBuilder dialog;
    public final int mode;

    public RedDotConfirmListener(ActionClickListener listener, AppBottomDialogBuilder dialog, int mode) {
        this.listener = listener;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view, CallbackDispatcher dispatcher) {
        ((MessageLocalSet) listener.payload).setFlag(mode == 1);
        // The flag is stored before initSetting runs, so the redrawn row shows the new value; any
        // mode other than 1 counts as off.
        dialog.dismissDialog();
        ((MessageSettingFragment) listener.target).initSetting();
    }
}
