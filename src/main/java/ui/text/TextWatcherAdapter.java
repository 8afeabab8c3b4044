/*
 * One TextWatcher serves many widgets, chosen by kind: 0 trims a MultiLineEditText to its limit c,
 * 1 updates a PasswordEditText through its a and b methods, 2 revalidates a ValidatorEditText, 3
 * feeds a VerifyCodeEditText, 4 shows remaining characters, 6 sets a tag input's word count, 7
 * applies a typed hex colour, and 5 filters a MaterialSearchView. Kind 5 works in onTextChanged,
 * kinds outside 0 to 7 call a ChangeCallback there, and the rest act in afterTextChanged.
 */
package ui.text;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filterable;
import android.widget.ListAdapter;

import callback.ChangeCallback;

import com.fenvania.caldetra.databinding.DialogTagSelectBinding;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.utils.dialog.colorpicker.ColorPickerView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

public final class TextWatcherAdapter implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextWatcherAdapter(int kindId, Object target) {
        this.kind = kindId;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For kind 5, k first gets the raw text and the adapter filter runs with the search view
        // as listener; k is then replaced by field f's current text, whose emptiness decides
        // whether i is shown and what g receives.
        if (!(this.kind != 5)) {
            MaterialSearchView view = (MaterialSearchView) this.target;
            view.k = s;
            ListAdapter adapter = view.l;
            if (adapter != null && (adapter instanceof Filterable)) {
                ((Filterable) adapter).getFilter().filter(s, view);
            }
            if (!TextUtils.isEmpty(view.k = view.f.getText())) {
                view.i.setVisibility(View.VISIBLE);
                view.g(false);
            } else {
                view.i.setVisibility(View.GONE);
                view.g(true);
            }
            s.toString();
        } else if (this.kind < 0 || this.kind > 7) {
            ((ChangeCallback) this.target).onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                MultiLineEditText editText = (MultiLineEditText) this.target;
                int selStart = editText.a.getSelectionStart();
                int selEnd = editText.a.getSelectionEnd();
                // The listener is detached while deleting so these edits do not re-enter this
                // method; it is reattached after the cursor is restored.
                editText.a.removeTextChangedListener(editText.o);
                // With f set, limit c counts raw characters; otherwise it counts
                // MultiLineEditText.a of the text.
                if (editText.f) {
                    while (true) {
                        String str = editable.toString();
                        int length = str != null ? str.length() : 0;
                        if (length <= editText.c) {
                            break;
                        }
                        // Each pass deletes the character before the cursor, plus any selection,
                        // and moves the cursor back; for example, with c 5 and 'abcdefg' with the
                        // cursor at 7, it removes 'g' then 'f' and leaves the cursor at 5. With
                        // the cursor at 0, the last character is removed instead.
                        if (selStart > 0) {
                            editable.delete(selStart - 1, selEnd);
                            selStart--;
                            selEnd--;
                        } else {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                } else {
                    while (MultiLineEditText.a(editable.toString()) > editText.c) {
                        if (selStart > 0) {
                            editable.delete(selStart - 1, selEnd);
                            selStart--;
                            selEnd--;
                        } else {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                }
                editText.a.setSelection(selStart);
                editText.a.addTextChangedListener(editText.o);
                editText.b();
                return;
            }
            case 1: {
                int length = editable.length();
                PasswordEditText editText = (PasswordEditText) this.target;
                // Non-empty text clears the compound drawables once while f is set and calls
                // b(true) when f was set or e is not set; empty text resets d, calls a() and then
                // b(false).
                if (length > 0) {
                    if (editText.f) {
                        editText.setCompoundDrawablesRelative(null, null, null, null);
                        editText.f = false;
                        editText.b(true);
                    }
                    if (!editText.e) {
                        editText.b(true);
                        return;
                    }
                    return;
                }
                editText.d = false;
                editText.a();
                editText.b(false);
                return;
            }
            case 2: {
                ValidatorEditText editText = (ValidatorEditText) this.target;
                // b_3 decides between running a() and clearing the error; the view is redrawn
                // either way.
                if (editText.b_3) {
                    editText.a();
                } else {
                    editText.setError(null);
                }
                editText.postInvalidate();
                return;
            }
            case 3: {
                String str = editable.toString();
                if (!TextUtils.isEmpty(str)) {
                    // Pieces at indexes 0 through c go to f(), with b cleared after each; for
                    // example, c 3 handles at most four pieces before returning.
                    String[] split = str.split("");
                    for (int i = 0; i < split.length; i++) {
                        VerifyCodeEditText editText = (VerifyCodeEditText) this.target;
                        if (i > editText.c) {
                            return;
                        }
                        editText.f(split[i]);
                        editText.b.setText("");
                    }
                    return;
                }
                return;
            }
            case 4: {
                if (editable != null) {
                    LabelInputView view = (LabelInputView) this.target;
                    // remaining goes negative when the text is longer than maxLength; for example,
                    // maxLength 20 with 5 characters shows 15.
                    int remaining = view.maxLength - editable.length();
                    view.binding.countView.setText("\u5269\u4f59" + remaining + "\u5b57");
                    return;
                }
                return;
            }
            case 6: {
                int length = editable.length();
                ((DialogTagSelectBinding) this.target).tagInput.setWordsCount(length);
                return;
            }
            case 7: {
                int length = editable.length();
                // Only text of exactly 8 characters, typed while hexInput has focus, is parsed:
                // Color.parseColor reads '#' plus eight hex digits as alpha followed by red, green
                // and blue.
                if (length == 8) {
                    ColorPickerView colorPickerView = (ColorPickerView) this.target;
                    if (colorPickerView.hexInput.hasFocus()) {
                        colorPickerView.setValue(Color.parseColor("#" + editable.toString()));
                    }
                }
                return;
            }
            // Kind 5 and any unknown kind do nothing after the text changes.
            case 5:
            default:
                return;
        }
    }
}
