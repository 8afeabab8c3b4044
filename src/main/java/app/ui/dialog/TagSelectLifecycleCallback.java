/*
 * Lifecycle callback for a tag selection BottomDialog that passes show and dismiss events on to
 * DialogLifecycleCallback. On dismiss it also dismisses the stored dialog when the binding's
 * tagInput holds text.
 */
package app.ui.dialog;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.fenvania.caldetra.databinding.DialogTagSelectBinding;

import util.StringUtils;

public final class TagSelectLifecycleCallback extends DialogLifecycleCallback {
    public final DialogTagSelectBinding binding;
    public final BottomDialog dialog;

    public TagSelectLifecycleCallback(DialogTagSelectBinding binding, BottomDialog dialog, TagSubmitListener listener) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        // Both overrides cast the event's dialog to BottomDialog, so another dialog type throws
        // ClassCastException.
        super.onShow((BottomDialog) dialog);
    }

    @Override
    public void onDismiss(BaseDialog dialog) {
        super.onDismiss((BottomDialog) dialog);
        if (!StringUtils.isEmpty(binding.tagInput.getText())) {
            this.dialog.dismiss();
        }
    }
}
