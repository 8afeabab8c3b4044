// Stand-in for the unserved XUI library's MultiLineEditText: a multi-line input (a) with a count
// under it. Its watcher (o, the app's TextWatcherAdapter kind 0) trims the text to c: characters
// when f is set, otherwise the weighted length a(text) (a CJK character counts 1, others 1/2).
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.text.FocusChangeListener;
import ui.text.TextWatcherAdapter;

public class MultiLineEditText extends LinearLayout {
    public final EditText a;
    public int c = 240;
    public boolean f;
    public final TextWatcher o;
    private final TextView count;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new EditText(context);
        a.setGravity(Gravity.TOP | Gravity.START);
        a.setMinLines(3);
        a.setBackground(null);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        count = new TextView(context);
        count.setGravity(Gravity.END);
        addView(count, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        o = new TextWatcherAdapter(0, this);
        a.addTextChangedListener(o);
        a.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        b();
    }

    /** The weighted length: CJK characters count 1, other characters 1/2, rounded up. */
    public static int a(String text) {
        double length = 0;
        for (int index = 0; index < text.length(); index++) {
            length += text.charAt(index) < 0x2E80 ? 0.5 : 1;
        }
        return (int) Math.ceil(length);
    }

    /** Shows how much of the limit is used. */
    public void b() {
        String text = a.getText().toString();
        count.setText((f ? text.length() : a(text)) + "/" + c);
    }

    public String getContentText() {
        return a.getText().toString();
    }
}
