package settings;

import android.content.SharedPreferences;

/**
 * The app's settings store: the default shared preferences, set once at start (e.g. the skin
 * index "app_skin_index").
 */
public final class SettingsStore {
    public static SettingsStore instance;
    public static SharedPreferences preferences;
    public final int kind;

    public SettingsStore(int kind) {
        this.kind = kind;
    }
}
