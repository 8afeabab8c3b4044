/*
 * Handler that, for each message it handles, inflates the view_toast layout from
 * ActivityHolder.application. It shows that view as a centered custom Toast with the stored
 * message and background resource. The work runs on the thread of the looper given to the
 * constructor. The incoming Message fields are not read, so every message shows the same toast.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;

import holder.ActivityHolder;

public final class ToastHandler extends Handler {
    public final CharSequence message;
    public final int backgroundRes;

    public ToastHandler(Looper looper, CharSequence message, int backgroundRes) {
        super(looper);
        this.message = message;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        View view = LayoutInflater.from(ActivityHolder.application).inflate(R.layout.view_toast, null, false);

        // Bind the layout's child views, reporting the first one that is missing
        int id = R.id.bgId;
        // id is set before each lookup, so on failure it names the missing view; for example, it
        // is R.id.icon when the icon view is absent.
        final LinearLayoutCompat backgroundView = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (backgroundView != null) {
            id = R.id.icon;
            final AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = R.id.text;
                final MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    final ConstraintLayout toastView = (ConstraintLayout) view;

                    final Toast toast = Toast.makeText(ActivityHolder.application, message, Toast.LENGTH_LONG);

                    textView.setText(message);
                    // The icon is always hidden, and the stored resource becomes the background of
                    // the bgId container.
                    iconView.setVisibility(View.GONE);
                    backgroundView.setBackgroundResource(backgroundRes);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setView(toastView);
                    // This later call sets LENGTH_SHORT, replacing the LENGTH_LONG passed to
                    // makeText.
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
