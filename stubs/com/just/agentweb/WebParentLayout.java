// Stand-in for the unserved AgentWeb library's WebParentLayout: the frame that holds the page's
// WebView (e) and, after a failed load, an error view over it; tapping the error view reloads.
// a is the UI controller the app attaches, b the error layout (the library's own layout is not in
// the build, so a plain message is shown instead), c the id of the view inside the error layout that
// reloads (-1: the whole error view), f the error view the app sets (null: built from b).
package com.just.agentweb;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WebParentLayout extends FrameLayout {
    public Object a;
    public int b = -1;
    public int c = -1;
    public WebView e;
    public View f;
    private View shownError;

    public WebParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebView getWebView() {
        return e;
    }

    public void setErrorView(View view) {
        f = view;
    }

    /** Shows the error view over the page. */
    public void showError() {
        if (shownError == null) {
            shownError = f != null ? f : inflateError();
            View reload = c != -1 ? shownError.findViewById(c) : null;
            (reload != null ? reload : shownError).setOnClickListener(v -> {
                v.setClickable(false);
                if (e != null) {
                    e.reload();
                }
            });
            addView(shownError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        shownError.setVisibility(VISIBLE);
        shownError.setClickable(true);
        shownError.bringToFront();
    }

    public void hideError() {
        if (shownError != null) {
            shownError.setVisibility(GONE);
        }
    }

    private View inflateError() {
        try {
            if (b != -1 && b != R.layout.agentweb_error_page) {
                return LayoutInflater.from(getContext()).inflate(b, this, false);
            }
        } catch (Resources.NotFoundException ignored) {
            // falls back to the plain message
        }
        TextView message = new TextView(getContext());
        message.setText("页面加载失败，点击重试");
        message.setGravity(Gravity.CENTER);
        message.setBackgroundColor(0xFFFFFFFF);
        return message;
    }
}
