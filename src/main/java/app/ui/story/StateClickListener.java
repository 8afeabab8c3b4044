package app.ui.story;

import android.view.View;

import app.bridge.TaggedCallback;
import app.ui.operation.OperationDialogBinder;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * Click on one row of the story state sheet: closes the sheet and hands the row index to the
 * sheet's TaggedCallback, which sends it as the story's new state.
 */
public final class StateClickListener implements View.OnClickListener {
    public final OperationDialogBinder owner;
    public final BottomDialog dialog;
    public final int index;

    public StateClickListener(OperationDialogBinder owner, BottomDialog dialog, int index) {
        this.owner = owner;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((TaggedCallback) owner.target).onChoose(index);
    }
}
