// Stand-in for the unserved XUI library's ReadMoreTextView: a text cut after m lines with a
// "展开"/"收起" link that expands or collapses it. After layout the app's LayoutReadyListener finds
// where line m ends (n, -1 when the text fits) and calls a() to apply the cut.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.preview2.LayoutReadyListener;

public class ReadMoreTextView extends AppCompatTextView {
    /** Lines shown when collapsed, by default. */
    public static int o = 2;
    public int m = o;
    public int n = -1;
    private CharSequence full;
    private boolean collapsed = true;
    private boolean applying;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (applying) {
            super.setText(text, type);
            return;
        }
        full = text;
        n = -1;
        super.setText(text, type);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(2, this));
    }

    /** Applies the cut (or the expanded text with the collapse link). */
    public void a() {
        if (full == null || n <= 0 || n >= full.length()) {
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        String link;
        if (collapsed) {
            shown.append(full.subSequence(0, Math.max(0, n - 4))).append("… ");
            link = "展开";
        } else {
            shown.append(full).append(' ');
            link = "收起";
        }
        int start = shown.length();
        shown.append(link);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                collapsed = !collapsed;
                a();
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        applying = true;
        setText(shown, BufferType.SPANNABLE);
        applying = false;
    }
}
