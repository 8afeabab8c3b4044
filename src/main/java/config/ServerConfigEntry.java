package config;

import app.cache2.JsonSerializable;

import org.json.JSONObject;

import system.Clock;

/**
 * The uploader's server config as fetched from "/v1/sdk/config": kept for ttl seconds from
 * fetchTime (seconds), with the region and DNS sections as sent.
 */
public final class ServerConfigEntry implements JsonSerializable {
    public final JSONObject info;
    public final long ttl;
    public final long fetchTime;
    public final JSONObject region;
    public final JSONObject dns;

    public ServerConfigEntry(JSONObject json) {
        this.info = json != null ? json : new JSONObject();
        this.ttl = info.optLong("ttl", 10);
        this.fetchTime = info.optLong("timestamp", Clock.now());
        this.region = info.optJSONObject("region");
        this.dns = info.optJSONObject("dns");
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject(info.toString()).put("timestamp", fetchTime);
        } catch (org.json.JSONException e) {
            return info;
        }
    }
}
