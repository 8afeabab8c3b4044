package sdk;

import android.os.Build;

/**
 * Checks of the device's Android version.
 */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
