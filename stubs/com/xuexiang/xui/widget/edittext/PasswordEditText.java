// Stand-in for the unserved XUI library's PasswordEditText: a password field with an eye icon at the
// end that shows or hides the password. Its watcher is the app's TextWatcherAdapter (kind 1): the
// icon shows while there is text (b(true)); d tells whether the password is shown, e whether the
// icon is always shown, f whether the compound drawables are still the initial ones.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import ui.text.TextWatcherAdapter;

public class PasswordEditText extends AppCompatEditText {
    public boolean d;
    public boolean e;
    public boolean f = true;
    private boolean iconShown;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        a();
        addTextChangedListener(new TextWatcherAdapter(1, this));
    }

    /** Applies the shown or hidden input type, keeping the cursor at the end. */
    public void a() {
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (d ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setSelection(Math.max(0, Math.min(selection, length())));
    }

    /** Shows or hides the eye icon. */
    public void b(boolean show) {
        iconShown = show || e;
        Drawable eye = iconShown ? getContext().getDrawable(d ? android.R.drawable.ic_menu_view : android.R.drawable.ic_secure) : null;
        if (eye != null) {
            eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
        }
        setCompoundDrawablesRelative(null, null, eye, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (iconShown && event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getTotalPaddingEnd()) {
            d = !d;
            a();
            b(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
