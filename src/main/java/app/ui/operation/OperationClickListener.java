/*
 * Runs one button of the operation sheet against the binder's target item and closes the sheet.
 * The action code is fixed at construction; OperationDialogBinder creates four of these with codes
 * 0 to 3, so the share button's code 2 reaches the default branch.
 */
package app.ui.operation;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import account.ToastUtil;
import app.common.ActionReporter;

/**
 * Click handler for the post operation sheet: action 0 copies, 1 deletes, 3 reports, anything else shares.
 */
public final class OperationClickListener implements View.OnClickListener {
    public final BottomDialog dialog;
    public final OperationDialogBinder owner;
    public final int action;

    public OperationClickListener(OperationDialogBinder operationDialogBinder, BottomDialog bottomDialog, int i) {
        this.action = i;
        this.owner = operationDialogBinder;
        this.dialog = bottomDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch casts owner.target to OperableItem, so the owner must be a mode-0 binder; a
        // mode-1 target would throw ClassCastException. Delete and report close the sheet before
        // acting, while share acts first.
        switch (this.action) {
            case 0:
                OperationDialogBinder operationDialogBinder = this.owner;
                ActionReporter.copyText(operationDialogBinder.context, ((OperableItem) operationDialogBinder.target).getCopyText());
                ToastUtil.show("已复制");
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                ((OperableItem) this.owner.target).delete();
                return;
            case 3:
                this.dialog.dismiss();
                ((OperableItem) this.owner.target).report();
                return;
            default:
                ((OperableItem) this.owner.target).share();
                this.dialog.dismiss();
                return;
        }
    }
}
