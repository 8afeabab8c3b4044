// Stand-in for the unserved XUI library's BaseDialog.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
