package util;

import android.content.Context;
import android.content.res.Resources;

/** Display density and screen size helpers. */
public final class DensityUtils {
    /** Pixels per dp of the device display. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static float scale = density;

    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
