package app.listener;

import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;

/** Base of a list's paging query parameters; onResult receives the answer to the query. */
public abstract class QueryHolder {
    public void onResult(JsonRequest request, TimelineSegment segment, JSONObject json) {
    }
}
