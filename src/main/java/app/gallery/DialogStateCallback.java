/*
 * Lifecycle callback whose behaviour is chosen by kind. Kind 0 ties the static
 * PlatformActivity.backPressDisabled flag to a CustomDialog being visible: showing sets the flag
 * and dismissing clears it, each time after the base callback runs. The other kinds only forward
 * to the base callback, casting first where a branch does.
 */
package app.gallery;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;

public final class DialogStateCallback extends DialogLifecycleCallback {
    public final int kind;

    public DialogStateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(BaseDialog baseDialog) {
        switch (kind) {
            case 0:
                super.onDismiss((CustomDialog) baseDialog);
                PlatformActivity.backPressDisabled = false;
                break;
            case 1:
                super.onDismiss((BottomDialog) baseDialog);
                break;
            default:
                super.onDismiss((BottomDialog) baseDialog);
                break;
        }
    }

    @Override
    public void onShow(BaseDialog baseDialog) {
        switch (kind) {
            case 0:
                super.onShow((CustomDialog) baseDialog);
                PlatformActivity.backPressDisabled = true;
                return;
            case 2:
                super.onShow((BottomDialog) baseDialog);
                return;
            default:
                // Kind 1 reaches this branch and passes the dialog on uncast, while its dismissal
                // still casts to BottomDialog and throws for any other type.
                super.onShow(baseDialog);
                return;
        }
    }
}
