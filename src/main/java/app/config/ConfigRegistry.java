/*
 * Keeps one shared registry whose speedStore is a JsonFileCache built for SpeedConfig. buildKey
 * forms a cache key from an item and a domain, and may first let Clock rewrite the domain
 * according to the category.
 */
package app.config;

import androidx.activity.a_2;

import app.cache2.JsonFileCache;
import system.Clock;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    /**
     * A null item becomes empty, and a null or empty category leaves the domain as given. The
     * colon test runs before the dot test, so a category holding both goes through resolveColonKey
     * only.
     */
    public static String buildKey(String item, String domain, String category) {
        if (item == null) item = "";
        if (category == null || category.length() == 0) return a_2.m(item, "-", domain);
        if (category.contains(":")) {
            domain = Clock.resolveColonKey(category, domain);
        }
        else if (category.contains(".")) {
            domain = Clock.resolveDotKey(category, domain);
        }
        return  a_2.m(item, "-", domain);
    }

    public final JsonFileCache speedStore;

    public ConfigRegistry() {
        speedStore = new JsonFileCache(10, SpeedConfig.class, "v2");
    }
}
