package app.config;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;

/** Told the outcome of a config request; config is null when none could be had. */
public interface ConfigCallback {
    void onResult(JsonRequest request, TimelineSegment segment, ConfigData config);
}
