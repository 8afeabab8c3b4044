/*
 * Handles a dialog button click by launching a prepared Intent from the WebViewActivity that built
 * the listener. The mode chosen at construction decides whether a failed launch is caught and
 * shown as a short toast or thrown back to the caller.
 */
package app.webview.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import account.ToastUtil;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

public final class IntentLaunchListener implements OnDialogButtonClickListener {

    public final int mode;
    public final Intent intent;
    public final WebViewActivity activity;

    public IntentLaunchListener(WebViewActivity webViewActivity, Intent intent, int i) {
        this.mode = i;
        this.activity = webViewActivity;
        this.intent = intent;
    }

    @Override
    public final boolean onClick(BaseDialog baseDialog, View view) {
        Intent intent = this.intent;
        Context context = this.activity;
        int i = this.mode;
        // The cast requires the clicked dialog to be a PopTip; any other dialog type throws
        // ClassCastException before anything is launched.
        PopTip popTip = (PopTip) baseDialog;
        int i8 = WebViewActivity.DEFAULT_MODE;
        // Modes 0 and 1 report a failed launch; any other mode lets the exception through
        switch (i) {
            case 0: {
                // getClass() makes a null activity throw a NullPointerException outside the try
                // block, so that case is not turned into the failure toast.
                context.getClass();
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    ToastUtil.showShort("唤醒失败");
                }
                // Returns false in every mode, whether or not the launch succeeded.
                return false;
            }
            case 1: {
                context.getClass();
                try {
                    context.startActivity(intent);
                } catch (Exception unused2) {
                    ToastUtil.showShort("唤醒失败");
                }
                return false;
            }
            default:
                context.startActivity(intent);
                return false;
        }
    }
}
