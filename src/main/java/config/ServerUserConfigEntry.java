package config;

import app.cache2.JsonSerializable;

import org.json.JSONObject;

import system.Clock;

/**
 * The uploader's per-user config from "/v1/sdk/config/user": kept for ttl seconds from fetchTime
 * (seconds); the HTTP/3 switch and the network-check switch are null when the server left them
 * out.
 */
public final class ServerUserConfigEntry implements JsonSerializable {
    public final JSONObject info;
    public final long ttl;
    public final long fetchTime;
    public final Boolean primarySwitch;
    public final Boolean secondarySwitch;
    /** The same values as primarySwitch and secondarySwitch. */
    public final Boolean flagH;
    public final Boolean flagI;

    public ServerUserConfigEntry(JSONObject json) {
        this.info = json != null ? json : new JSONObject();
        this.ttl = info.optLong("ttl", 10);
        this.fetchTime = info.optLong("timestamp", Clock.now());
        this.primarySwitch = this.flagH = enabled(info.optJSONObject("http3"));
        this.secondarySwitch = this.flagI = enabled(info.optJSONObject("network_check"));
    }

    private static Boolean enabled(JSONObject section) {
        return section != null && section.has("enabled") ? section.optBoolean("enabled") : null;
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
