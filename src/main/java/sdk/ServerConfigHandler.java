package sdk;

import app.cache.timeline.TimelineSegment;
import app.cache2.JsonFileCache;

import config.ConfigManager;
import config.ServerConfigEntry;

import org.json.JSONObject;

import request.JsonRequest;
import transport.SuccessListener;

/**
 * Takes the answer of the uploader's server-config request: the config is applied and kept in the
 * config cache under "ServerConfig", where the next start finds it while it is fresh.
 */
public final class ServerConfigHandler implements SuccessListener {
    public final ConfigManager configManager;

    public ServerConfigHandler(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onResult(JsonRequest response, TimelineSegment segment, JSONObject json) {
        if (response == null || !response.isSuccessful() || json == null) {
            return;
        }
        ServerConfigEntry entry = new ServerConfigEntry(json);
        configManager.applyConfig(entry);
        ((JsonFileCache) configManager.store.target).put("ServerConfig", entry, true);
    }
}
