package response;

import app.cache.timeline.TimelineSegment;

import request.JsonRequest;

/**
 * Gets the end of an uploader request together with its parsed result.
 */
public interface ResponseListener {
    void onComplete(JsonRequest request, TimelineSegment segment, ResponseResult result);
}
