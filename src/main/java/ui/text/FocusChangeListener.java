/*
 * Reacts to focus changes on two widget types, chosen by kind. Kind 0 mirrors focus into the
 * selected state of a MultiLineEditText. Any other kind, on gaining focus, moves focus to a
 * MaterialSearchView's inner view f, opens the soft keyboard for it and calls f().
 */
package ui.text;

import android.content.Context;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ViewGroup view;

    public FocusChangeListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.view = viewGroup;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                ((MultiLineEditText) this.view).setSelected(z);
                return;
            default:
                // Losing focus does nothing for the search view.
                if (z) {
                    MaterialSearchView searchView = (MaterialSearchView) this.view;
                    View view2 = searchView.f;
                    searchView.getClass();
                    view2.requestFocus();
                    ((InputMethodManager) view2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view2, 0);
                    searchView.f();
                    return;
                }
                return;
        }
    }
}
