package app.config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Server configs by key: memoryCache holds what this loader has answered with; localStore keeps
 * every config received, for later loaders.
 */
public final class ConfigLoader {
    public static final LocalStore localStore = new LocalStore();

    public final ConcurrentHashMap<String, ConfigData> memoryCache = new ConcurrentHashMap<>();

    /** Configs stored across loaders; the last one saved under a key wins. */
    public static final class LocalStore {
        public final ConcurrentHashMap<String, ConfigData> entries = new ConcurrentHashMap<>();

        public void save(String key, ConfigData config, boolean replace) {
            if (key == null || config == null) {
                return;
            }
            if (replace) {
                entries.put(key, config);
            } else {
                entries.putIfAbsent(key, config);
            }
        }

        public ConfigData load(String key) {
            return key == null ? null : entries.get(key);
        }
    }

    /** The config for key: from memory, else from the local store when still valid. */
    public ConfigData get(String key) {
        ConfigData config = memoryCache.get(key);
        if (config == null) {
            config = localStore.load(key);
            if (config != null && config.isValid()) {
                memoryCache.put(key, config);
            } else {
                config = null;
            }
        }
        return config;
    }
}
