// Stand-in for the unserved XUI library's VerifyCodeEditText: a row of code cells (m, c + 1 of
// them) over an invisible input (b). Typed characters go to the next free cell through the app's
// TextWatcherAdapter (kind 3, calling f); delete clears the last one. i and j are the backgrounds
// of the current and the other cells, k the password mode. e() and d() focus the input and open
// the keyboard (the app's TaskRunnable kind 4, posted on start).
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import security.trace.TaskRunnable;
import ui.text.TextWatcherAdapter;

public class VerifyCodeEditText extends RelativeLayout {
    /** Cells by default. */
    public static int o = 6;
    public final PwdTextView[] m;
    public final Drawable i;
    public final Drawable j;
    public boolean k;
    public final EditText b;
    public final int c;

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        i = cellBackground(0xFF1E88E5, density);
        j = cellBackground(0xFFCCCCCC, density);
        m = new PwdTextView[o];
        c = o - 1;
        LinearLayout row = new LinearLayout(context);
        for (int index = 0; index < m.length; index++) {
            m[index] = new PwdTextView(context);
            m[index].setTextSize(20);
            m[index].setBackground(index == 0 ? i : j);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(m[index], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        b = new EditText(context);
        b.setInputType(InputType.TYPE_CLASS_NUMBER);
        b.setTextColor(Color.TRANSPARENT);
        b.setBackground(null);
        b.setCursorVisible(false);
        b.addTextChangedListener(new TextWatcherAdapter(3, this));
        b.setOnKeyListener((view, keyCode, event) -> {
            int last = filled() - 1;
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && last >= 0) {
                m[last].setText("");
                m[last].c = false;
                m[last].invalidate();
                background();
                return true;
            }
            return false;
        });
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(new TaskRunnable(4, this));
    }

    private static Drawable cellBackground(int color, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke((int) (density + 0.5f), color);
        shape.setCornerRadius(4 * density);
        return shape;
    }

    /** The number of cells filled, from the first. */
    private int filled() {
        int count = 0;
        while (count < m.length && m[count].getText().length() > 0) {
            count++;
        }
        return count;
    }

    private void background() {
        int current = Math.min(filled(), m.length - 1);
        for (int index = 0; index < m.length; index++) {
            m[index].setBackground(index == current ? i : j);
        }
    }

    /** Puts one typed character into the next free cell. */
    public void f(String character) {
        if (character == null || character.isEmpty()) {
            return;
        }
        int next = filled();
        if (next < m.length) {
            m[next].setText(character);
            m[next].c = k;
            m[next].invalidate();
            background();
        }
    }

    public String getInputValue() {
        StringBuilder value = new StringBuilder();
        for (PwdTextView cell : m) {
            value.append(cell.getText());
        }
        return value.toString();
    }

    /** Focuses the hidden input. */
    public void e() {
        b.setFocusable(true);
        b.setFocusableInTouchMode(true);
        b.requestFocus();
    }

    /** Opens the keyboard for the hidden input. */
    public void d(Context context) {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(b, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
