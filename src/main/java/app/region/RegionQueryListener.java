package app.region;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;

/** Told when a region query finished; response is null when it failed. */
public interface RegionQueryListener {
    void onRegionResolved(JsonRequest request, TimelineSegment segment, RegionResponse response);
}
