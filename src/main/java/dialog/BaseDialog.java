package dialog;

import android.app.Dialog;
import android.content.Context;

/** Base of the open SDK's full-window dialogs; its content is laid out without the decor's padding. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
