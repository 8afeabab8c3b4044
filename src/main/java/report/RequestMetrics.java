package report;

import request.RequestTag;

/**
 * Metrics of one upload request: the region it started in, the region it ended in, the app
 * identifier and the channel; tag (from RequestTag) names the request's kind. kind 0 is the only
 * kind the uploader builds.
 */
public final class RequestMetrics extends RequestTag {
    public final int kind;
    public Object regionId;
    public Object currentRegionId;
    public Object identifier;
    public Object channel;

    public RequestMetrics(int kind) {
        this.kind = kind;
    }
}
