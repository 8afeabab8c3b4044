/*
 * Binds a custom layout, given as a View or a Fragment and handed straight to the base class, to a
 * dialog. On bind it casts the dialog to the type its kind expects: 0 a CustomDialog, 1 to 4 a
 * BottomDialog, and any other value a FullScreenDialog.
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class DialogBindCallback extends OnBindView {
    public final int kind;

    public DialogBindCallback(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    public DialogBindCallback(Fragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    public final void onBind(Object dialog, View view) {
        // Kind is fixed at construction, so the caller must pair it with the matching dialog type,
        // or the cast here throws ClassCastException.
        switch (kind) {
            case 0:
                CustomDialog customDialog = (CustomDialog) dialog;
                break;
            case 1:
                BottomDialog bottomDialog = (BottomDialog) dialog;
                break;
            case 2:
                BottomDialog bottomDialog2 = (BottomDialog) dialog;
                break;
            case 3:
                BottomDialog bottomDialog3 = (BottomDialog) dialog;
                break;
            case 4:
                BottomDialog bottomDialog4 = (BottomDialog) dialog;
                break;
            default:
                FullScreenDialog fullScreenDialog = (FullScreenDialog) dialog;
                break;
        }
    }
}
