/*
 * Soft-keyboard helpers. hideKeyboard closes the input method for an EditText and clears its
 * focus. observeKeyboard, also reached through register, works out the keyboard state from the
 * decor view's visible frame on every global layout and reports only changes to the callback.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(EditText editText) {
        // A null field is ignored, so callers need not check it first.
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input method service may be missing; focus is cleared either way.
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    /** Tells the callback each time the soft keyboard opens or closes on the activity's window. */
    public static void observeKeyboard(Activity activity, KeyboardCallback callback) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Null until the first layout, so the first measurement is always reported, even when
            // the keyboard is closed.
            private Boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // Example: a window 2000 pixels high whose visible frame ends at 1200 hides 800
                // pixels, more than the 300-pixel threshold, so the keyboard counts as open. A
                // zero height during early layout counts as closed.
                int height = root.getHeight();
                // The keyboard is taken as open when it covers more than 15% of the window.
                boolean now = height > 0 && height - visible.bottom > height * 0.15f;
                // Repeated layouts in the same state do not call the callback again.
                if (shown == null || shown != now) {
                    shown = now;
                    callback.onKeyboardChanged(now);
                }
            }
        });
    }

    public static void register(Activity activity, KeyboardCallback callback) {
        observeKeyboard(activity, callback);
    }
}
