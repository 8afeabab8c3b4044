package app.listener;

import android.os.Bundle;

import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;

/** Gets the answer of a permission request and of an uploader request. */
public interface ContentResolverQuery {
    void onPermissionsResult(String[] permissions, Bundle args);

    void onResponse(JsonRequest request, TimelineSegment segment, JSONObject json);
}
