/*
 * Custom-view binder that AppBottomDialogBuilder hands to BottomDialog.build. When the dialog
 * binds, it gives the builder a dismissing default for each click listener that is still null and
 * leaves listeners set by the caller in place.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class BottomDialogBinder extends OnBindView {
    public final AppBottomDialogBuilder builder;

    public BottomDialogBinder(AppBottomDialogBuilder builder, LinearLayoutCompat libraryLayout) {
        super(libraryLayout);
        this.builder = builder;
    }

    @Override
    public void onBind(Object dialog, View v) {
        // The dialog argument is cast to BottomDialog, so binding to another dialog type throws
        // ClassCastException.
        BottomDialog dialog1 = (BottomDialog) dialog;
        AppBottomDialogBuilder builder = this.builder;
        if (builder.cancelClickListener == null) {
            builder.cancelClickListener = new DismissDialogListener(dialog1, 0);
        }

        if (builder.okClickListener == null) {
            builder.okClickListener = new DismissDialogListener(dialog1, 1);
        }
    }
}
