package app.config;

import org.json.JSONObject;

/** A server config answer; valid while it is non-empty and its ttl (seconds) has not run out. */
public final class ConfigData {
    public final JSONObject json;
    public final long ttl;
    public final long createdAt;

    public ConfigData(JSONObject json) {
        this.json = json;
        this.ttl = json == null ? 0 : json.optLong("ttl", 0);
        this.createdAt = System.currentTimeMillis();
    }

    public boolean isValid() {
        if (json == null || json.length() == 0) {
            return false;
        }
        return ttl <= 0 || System.currentTimeMillis() < createdAt + ttl * 1000;
    }
}
