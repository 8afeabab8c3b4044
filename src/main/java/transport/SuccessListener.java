package transport;

import app.cache.timeline.TimelineSegment;

import org.json.JSONObject;

import request.JsonRequest;
import result.ResultListener;

/**
 * Gets the end of a whole request transaction (all its attempts); onSuccess is what the
 * transaction calls, for failures too.
 */
public interface SuccessListener extends ResultListener {
    default void onSuccess(JsonRequest response, TimelineSegment segment, JSONObject json) {
        onResult(response, segment, json);
    }
}
