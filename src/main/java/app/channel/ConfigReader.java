package app.channel;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-app QQ connect settings (timeouts, retry counts). The last config received is kept in
 * SharedPreferences and read back with getInt; a missing key reads as 0.
 */
public final class ConfigReader {
    private static final Map<String, ConfigReader> INSTANCES = new HashMap<>();

    public final Context context;
    public final String appId;
    public JSONObject config;
    /** 1 while a config update is running. */
    public int updateStatus;

    private ConfigReader(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        String stored = this.context == null ? null : prefs().getString("config", null);
        try {
            config = stored == null ? new JSONObject() : new JSONObject(stored);
        } catch (Exception e) {
            config = new JSONObject();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("openSdkConfig_" + (appId == null ? "common" : appId), Context.MODE_PRIVATE);
    }

    public static ConfigReader getInstance(Context context, String appId) {
        synchronized (INSTANCES) {
            String key = appId == null ? "" : appId;
            ConfigReader reader = INSTANCES.get(key);
            if (reader == null) {
                reader = new ConfigReader(context, appId);
                INSTANCES.put(key, reader);
            }
            return reader;
        }
    }

    public static ConfigReader load(Context context, String appId) {
        return getInstance(context, appId);
    }

    /** Keeps a config received from the server, in memory and on disk. */
    public static void applyConfig(ConfigReader reader, JSONObject json) {
        if (reader == null || json == null) {
            return;
        }
        reader.config = json;
        if (reader.context != null) {
            reader.prefs().edit().putString("config", json.toString()).apply();
        }
    }

    public int getInt(String key) {
        return config == null ? 0 : config.optInt(key, 0);
    }
}
