/*
 * Resolves theme attributes to colours and pixel sizes through TypedValue, and every colour entry
 * point ends in resolveColor(Theme, int). Throwables are logged to Logcat under one tag.
 * Subclasses also act as the callback that receives one loaded page of LocalMedia.
 */
package theme;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Theme attribute look-ups and error logging; an instance is the result callback of a media page load.
 */
public abstract class ThemeUtils {
    private static final String TAG = "ThemeUtils";

    /** Receives the media of one loaded page and whether the query found any rows. */
    public abstract void onResult(ArrayList<LocalMedia> result, boolean hasMore);

    public static int resolveColor(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        // An attribute the theme lacks gives 0, which is the same value as fully transparent
        // black, so callers cannot tell the two apart.
        if (!theme.resolveAttribute(attr, value, true)) {
            return 0;
        }
        // When the resolved value is not an inline colour but names a resource, the colour is
        // loaded by id against this theme; an inline colour is returned from data as ARGB.
        if ((value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT)
                && value.resourceId != 0) {
            return theme.getResources().getColor(value.resourceId, theme);
        }
        return value.data;
    }

    /**
     * The four Context overloads below behave exactly like this one.
     */
    public static int resolveColor(int attr, Context context) {
        return resolveColor(context.getTheme(), attr);
    }

    public static int getAttrColor(int attr, Context context) {
        return resolveColor(context.getTheme(), attr);
    }

    public static int getColor(int attr, Context context) {
        return resolveColor(context.getTheme(), attr);
    }

    public static int getThemeColor(int attr, Context context) {
        return resolveColor(context.getTheme(), attr);
    }

    public static int getThemeColor(Resources.Theme theme, int attr) {
        return resolveColor(theme, attr);
    }

    /** Dimension attribute (e.g. actionBarSize) in pixels, 0 when the theme does not define it. */
    public static int resolveAttrDimension(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // The unit is converted with the display density; for example, 56dp at density 3.0 gives
        // 168 px.
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "error", e);
    }

    public static void logException(Exception e) {
        Log.e(TAG, "exception", e);
    }

    public static void report(Throwable e) {
        Log.e(TAG, "report", e);
    }

    public static void reportError(Throwable e) {
        Log.e(TAG, "reportError", e);
    }
}
