// Stand-in for the unserved XUI library's MiniLoadingDialog: a small dialog with a spinner only.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.widget.ProgressBar;

public class MiniLoadingDialog extends BaseDialog {
    public MiniLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
