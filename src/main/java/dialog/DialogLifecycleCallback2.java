package dialog;

import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

/**
 * Lifecycle of a dialog opened for a picker whose choice goes to target (kind 1: the story picker
 * of the publish screen); it ties the dialog's lifecycle to that of its owner and adds nothing else.
 */
public final class DialogLifecycleCallback2 extends DialogLifecycleCallback {
    public final int kind;
    public final Object target;

    public DialogLifecycleCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
