package price;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.luck.picture.lib.utils.MediaUtils;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

/**
 * Prices arrive in cents and are shown in yuan with two decimals (1990 gives "19.90"). The class
 * also holds the small static helpers merged into it: a media query bundle, a JSON view of a map
 * and two shared handlers.
 */
public final class PriceFormatter {

    private static Handler mainHandler;
    private static Handler defaultHandler;

    private PriceFormatter() {
    }

    public static String formatCents(Integer cents) {
        return String.format(Locale.US, "%.2f", (cents == null ? 0 : cents) / 100.0);
    }

    public static String format(Integer cents) {
        return formatCents(cents);
    }

    public static JSONObject format(Map map) {
        return new JSONObject(map);
    }

    public static Bundle buildQueryArgs(String selection, String[] selectionArgs, int limit, int offset, String sortOrder) {
        return MediaUtils.createQueryArgsBundle(selection, selectionArgs, limit, offset, sortOrder);
    }

    /** A handler on the main thread. */
    public static synchronized Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** A handler on a shared background thread. */
    public static synchronized Handler getDefault() {
        if (defaultHandler == null) {
            HandlerThread thread = new HandlerThread("default");
            thread.start();
            defaultHandler = new Handler(thread.getLooper());
        }
        return defaultHandler;
    }
}
