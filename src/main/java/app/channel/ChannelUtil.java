/*
 * Looks up installed packages through the PackageManager and remembers each answer, a miss
 * included, in one shared map until prepare empties it; every method that touches the map holds
 * the class lock. It also reads this app's display label and the path of its installed APK.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import com.fenvania.caldetra.platform.activity.login.LoginActivity;

/** Package lookups for the QQ connect code, with package info cached until prepare(). */
public final class ChannelUtil {
    /**
     * Keyed by package name; a null value records a package that was not found.
     */
    private static final Map<String, PackageInfo> PACKAGES = new HashMap<>();

    private ChannelUtil() {
    }

    /** Drops cached package info, so installs since the last call are seen. */
    public static synchronized void prepare() {
        PACKAGES.clear();
    }

    public static synchronized PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return null;
        }
        // containsKey rather than a null test on get, so a cached miss returns null without asking
        // the PackageManager again.
        if (PACKAGES.containsKey(packageName)) {
            return PACKAGES.get(packageName);
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        // Caching the null as well means an app installed later stays unseen until prepare runs.
        PACKAGES.put(packageName, info);
        return info;
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        // A null label reads as an empty string, as a null context does.
        return label == null ? "" : label.toString();
    }

    /** Path of this app's installed APK, or null. */
    public static String getApkPath(LoginActivity activity) {
        // The activity must be non-null here, or this call throws.
        ApplicationInfo info = activity.getApplicationInfo();
        return info == null ? null : info.sourceDir;
    }
}
