package config;

import org.json.JSONObject;

import app.cache2.JsonFileCache;
import storage.GlobalConfig;

/**
 * Keeps the upload server's config (store.target) and the user config (store.holder, also
 * cache.store) in file caches, and applies the server config to the upload client.
 */
public final class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();

    public final Store store = new Store();
    public final Store cache = store;

    public static final class Store {
        public final JsonFileCache target = new JsonFileCache(1, ServerConfigEntry.class, "v1");
        public final JsonFileCache holder = new JsonFileCache(1, ServerUserConfigEntry.class, "v1");
        public final JsonFileCache store = holder;
    }

    /** The server's "dns" section turns DNS prefetch of the upload hosts on or off. */
    public void applyConfig(ServerConfigEntry entry) {
        JSONObject dns = entry != null ? entry.dns : null;
        if (dns != null && dns.has("enabled")) {
            GlobalConfig.instance.enabled = dns.optBoolean("enabled");
        }
    }
}
