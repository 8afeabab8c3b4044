package result;

import app.cache.timeline.TimelineSegment;

import org.json.JSONObject;

import request.JsonRequest;

/**
 * Gets the end of an uploader request: its response, the timeline segment it took and the JSON
 * body. onResult is what the request calls; the implementing classes give the method under one of
 * the other names, each of which hands on to the next until one is overridden.
 */
public interface ResultListener {
    default void onResult(JsonRequest response, TimelineSegment segment, JSONObject json) {
        forwardResult(response, segment, json);
    }

    default void forwardResult(JsonRequest response, TimelineSegment segment, JSONObject json) {
        onResponse(response, segment, json);
    }

    default void onResponse(JsonRequest response, TimelineSegment segment, JSONObject json) {
        forward(response, segment, json);
    }

    default void forward(JsonRequest response, TimelineSegment segment, JSONObject json) {
        onUploadComplete(response, segment, json);
    }

    default void onUploadComplete(JsonRequest response, TimelineSegment segment, JSONObject json) {
    }
}
