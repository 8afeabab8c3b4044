/*
 * Builds its whole content in code: a dark, mostly opaque vertical box, centred and padded,
 * holding a spinner and, when the holder's tag has text, a white label below it. The window behind
 * is made transparent so only the box shows.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small "loading" dialog: a spinner and the holder's tag text, over the activity. */
public final class LoadingDialog extends Dialog {
    public final DialogHolder holder;

    public LoadingDialog(DialogHolder holder, Activity activity) {
        super(activity);
        this.holder = holder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, hence this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp in pixels; at density 2.0 the padding is 40 px on each side.
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        // Black with alpha 0xCC, about 80% opaque.
        content.setBackgroundColor(0xCC000000);
        content.addView(new ProgressBar(getContext()));
        // With a null or empty tag only the spinner shows.
        if (holder.tag != null && !holder.tag.isEmpty()) {
            TextView text = new TextView(getContext());
            text.setTextColor(Color.WHITE);
            text.setText(holder.tag);
            content.addView(text);
        }
        setContentView(content);
        // getWindow can be null, so the background is set only when there is a window.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
