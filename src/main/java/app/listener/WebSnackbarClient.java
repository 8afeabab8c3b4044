/*
 * Shows web page messages as short snackbars: JavaScript alert text and notices passed to
 * onTitleReceived appear as white text on a black bar over the web view. Messages are dropped
 * while the activity is missing, finishing or destroyed, and display errors are swallowed.
 */
package app.listener;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.google.android.material.snackbar.Snackbar;
import com.just.agentweb.R;
import com.just.agentweb.WebParentLayout;

import java.lang.ref.WeakReference;

public final class WebSnackbarClient extends UiController {
    public Activity activity;
    public WebParentLayout parentLayout;

    /**
     * attach must run before any message, since the activity and parent layout it stores drive the
     * checks and the web view lookup.
     */
    @Override
    public final void attach(WebParentLayout parentLayout, Activity activity) {
        super.attach(parentLayout, activity);
        this.activity = activity;
        this.parentLayout = parentLayout;
        LayoutInflater.from(activity);
    }

    @Override
    public final void onJsAlert(WebView view, String js, String message) {
        this.showSnackbar(view, message);
    }

    @Override
    public final void onTitleReceived(String title) {
        if (this.activity != null && !this.activity.isFinishing()) {
            if (this.activity.isDestroyed()) {
                return;
            }

            TextUtils.isEmpty("preDownload");

            // The notice is anchored to the web view of the layout given to attach.
            this.showSnackbar(this.parentLayout.getWebView(), title);
        }
    }

    public final void showSnackbar(WebView view, String msg) {
        if (this.activity != null && !this.activity.isFinishing()) {
            if (this.activity.isDestroyed()) {
                return;
            }

            // Any failure while building or showing the snackbar is swallowed, losing only that
            // message.
            try {
                // The background colour is read from resources on each call, and the span makes
                // the whole message white.
                final int color = activity.getResources().getColor(R.color.black);
                SpannableString spannedMsg = new SpannableString(msg);
                spannedMsg.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannedMsg.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                WeakReference snackbarRef = new WeakReference(Snackbar.make(view, spannedMsg, Snackbar.LENGTH_SHORT));
                Snackbar snackbar = (Snackbar) snackbarRef.get();
                snackbar.getView().setBackgroundColor(color);
                snackbar.show();
            } catch (Throwable ignored) {
                String tag = WebUtils.TAG;
            }
        }
    }
}
