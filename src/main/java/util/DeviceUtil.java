package util;

import android.content.Context;
import android.os.Build;

/**
 * Describes the device for the app's info: maker, model, Android version and screen size.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String getDeviceInfo(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "); "
                + metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
