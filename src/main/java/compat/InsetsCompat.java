/*
 * Static wrappers that construct WindowInsetsAnimation bounds and animations and read an SDK
 * extension version, each a single direct platform call with no checks of its own.
 */
package compat;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * WindowInsets 兼容工具类
 * 封装 Android R (API 30) 新增的 WindowInsetsAnimation 相关 API
 */
public abstract class InsetsCompat {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * The type mask, interpolator and duration go to the platform constructor unchanged.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static int getSdkExtensionVersion() {
        // Reports the extension version for API level 30, the level these wrappers belong to.
        return SdkExtensions.getExtensionVersion(30);
    }
}
