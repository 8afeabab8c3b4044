// Shared helper of the stand-ins for the unserved ad SDKs (Pangle/GroMore, GDT, Kuaishou): builds
// the plain view that stands where an ad would be, and runs SDK callbacks on the main thread as the
// SDKs do.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class PlaceholderAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** A grey box that says it is an ad, with the slot's code id under the label. */
    public static TextView view(Context context, String slot) {
        TextView view = new TextView(context);
        view.setText(slot == null || slot.isEmpty() ? "广告 (Ad)" : "广告 (Ad)\n" + slot);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(0xFFEEEEEE);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        view.setContentDescription("ad placeholder");
        return view;
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
