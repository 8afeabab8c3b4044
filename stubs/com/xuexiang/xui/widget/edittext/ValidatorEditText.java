// Stand-in for the unserved XUI library's ValidatorEditText: an input checked against a pattern
// while typing (b_3, the app's TextWatcherAdapter kind 2); a() shows the error when the text does
// not match.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

import ui.text.TextWatcherAdapter;

public class ValidatorEditText extends AppCompatEditText {
    public boolean b_3 = true;
    public Pattern pattern;
    public String errorMessage = "输入格式不正确";

    public ValidatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcherAdapter(2, this));
    }

    /** Validates the text; returns whether it matches. */
    public boolean a() {
        boolean valid = pattern == null || pattern.matcher(getText() == null ? "" : getText()).matches();
        setError(valid ? null : errorMessage);
        return valid;
    }
}
