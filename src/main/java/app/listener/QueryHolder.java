package app.listener;

import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;

/**
 * Paging query parameters of a list; orderBy picks the sort (4 hottest, 1 newest). The last answer
 * received for the query is kept.
 */
public abstract class QueryHolder {
    public int orderBy;
    public JsonRequest lastRequest;
    public JSONObject lastResult;

    public void onResult(JsonRequest request, TimelineSegment segment, JSONObject json) {
        lastRequest = request;
        lastResult = json;
    }
}
