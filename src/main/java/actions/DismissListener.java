package actions;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.ui.dialog.AppBottomDialogBuilder;
import click.ClickAction;

/** Button of a notice dialog that only closes it; kind tells the notices apart. */
public final class DismissListener extends ClickAction {
    public final AppBottomDialogBuilder dialog;
    public final int kind;

    public DismissListener(AppBottomDialogBuilder dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view, CallbackDispatcher dispatcher) {
        dialog.dismissDialog();
        dispatcher.setFlag();
    }
}
