/*
 * Cancel listener that keeps a dialog and a type code. On cancel it casts the stored dialog to
 * LoadingDialog for type 0, or to MiniLoadingDialog for any other type, and does nothing further.
 */
package app.dialog;

import android.content.DialogInterface;

import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * 根据类型处理 LoadingDialog 或 MiniLoadingDialog 的取消回调。
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialog dialog;
    public final int type;

    public DialogCancelListener(BaseDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 取消时只校验对话框的具体类型，不做其他处理
        switch (type) {
            // A dialog of a mismatched type makes the cast throw ClassCastException.
            case 0: {
                ((LoadingDialog) this.dialog).getClass();
                return;
            }
            default: {
                ((MiniLoadingDialog) this.dialog).getClass();
                return;
            }
        }
    }
}
