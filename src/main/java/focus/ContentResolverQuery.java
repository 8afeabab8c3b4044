package focus;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

/** Scrolls the editor so that its text field is in view once the field gets the focus. */
public final class ContentResolverQuery implements View.OnFocusChangeListener {
    public final EditText editText;
    public final NestedScrollView scrollView;

    public ContentResolverQuery(EditText editText, NestedScrollView scrollView) {
        this.editText = editText;
        this.scrollView = scrollView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && scrollView != null) {
            scrollView.post(() -> scrollView.smoothScrollTo(0, editText.getTop()));
        }
    }
}
