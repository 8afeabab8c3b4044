/*
 * Bundles three callbacks over two untyped references, and each callback casts them to the types
 * it expects. As an activity result callback, `owner` must be a `PermissionKit`, which is
 * dismissed, and `helper` a `BooleanResultCallback`, which receives the result. As a keyboard
 * callback, `owner` must be a `QuestionEchoSubmitActivity` and `helper` a `DispatchTask`. Using an
 * instance for a role it was not built for throws ClassCastException.
 */
package app.echo;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.kongzue.dialogx.util.views.FitSystemBarUtils;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.utils.permission.PermissionKit;

import keyboard.KeyboardCallback;
import app.monitor.BooleanResultCallback;
import app.click.DispatchTask;

public final class SubmitActivityCallbacks implements KeyboardCallback, OnApplyWindowInsetsListener, ActivityResultCallback {
    public final Object owner;
    public final Object helper;

    public SubmitActivityCallbacks(Object owner, Object helper) {
        this.owner = owner;
        this.helper = helper;
    }

    /**
     * The permission UI is dismissed before the result is forwarded, so the result handler runs
     * with it already closed. The result is cast from `Object` to `Boolean`.
     */
    @Override
    public void onActivityResult(Object result) {
        ((PermissionKit) owner).dismiss();
        ((BooleanResultCallback) helper).onActivityResult((Boolean) result);
    }

    /**
     * The insets are returned unchanged, with no padding applied to the view.
     */
    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        // the served library runs its own copy of this branch (private there)
        return insets;
    }

    /**
     * The task runs only when the keyboard appears. The toolbar receives the new state on both
     * show and hide.
     */
    @Override
    public void onKeyboardStateChanged(boolean isShow) {
        int flag = QuestionEchoSubmitActivity.DEFAULT_MODE;
        QuestionEchoSubmitActivity activity = (QuestionEchoSubmitActivity) owner;
        if (isShow) {
            ((DispatchTask) helper).run();
        }
        ((ActivityQuestionEchoSubmitBinding) activity.binding).editorToolBar.setKeyboardState(isShow);
    }
}
