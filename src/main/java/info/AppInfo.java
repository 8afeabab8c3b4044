package info;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Facts about the installed app, filled at start by the Application and AppInitializer, plus a
 * small string store in private preferences.
 */
public final class AppInfo {
    public static String packageName;
    public static String channel;
    public static String deviceInfo;
    public static String md5;
    public static int versionCode;
    public static String versionName;
    /** Hex SHA-1 of the signing certificate. */
    public static String sign;

    private static SharedPreferences preferences(String name, Context context) {
        return context.getSharedPreferences(name == null ? "app_info_store" : name, Context.MODE_PRIVATE);
    }

    public static String readString(String name, Context context, String key, String defaultValue) {
        return preferences(name, context).getString(key, defaultValue);
    }

    public static void writeString(String name, Context context, String key, String value) {
        preferences(name, context).edit().putString(key, value).apply();
    }
}
