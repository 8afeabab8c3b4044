package app.config;

import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;

/** The raw answer of a config request: its status, timing and body. */
public final class ConfigResult {
    public final JsonRequest status;
    public final TimelineSegment segment;
    public final JSONObject json;

    public ConfigResult(JsonRequest status, TimelineSegment segment, JSONObject json) {
        this.status = status;
        this.segment = segment;
        this.json = json;
    }
}
