package transport;

import address.RequestParams;

import app.cache.timeline.CacheEntry;
import app.cache.timeline.TimelineSegment;
import app.net.NetworkRequest;
import app.net.callback.JsonResultHandler;
import app.net.callback.ProgressCallback;

import java.util.HashMap;
import java.util.List;

import request.JsonRequest;
import result.ResultListener;

import org.json.JSONObject;

/**
 * Called by the RequestExecutor when a request sent to one address is done: a retryable failure
 * goes again to the next address the NetworkRequest picks; otherwise the request ends and the
 * listener gets the result.
 */
public final class RequestCompletion {
    public final NetworkRequest request;
    public final RequestParams address;
    public final JsonResultHandler handler;
    public final String path;
    public final boolean isAsync;
    public final HttpRequest httpRequest;
    public final HashMap headers;
    public final String method;
    public final ProgressCallback progressCallback;
    public final ResultListener listener;

    public RequestCompletion(NetworkRequest request, RequestParams address, JsonResultHandler handler, String path, boolean isAsync,
                             HttpRequest httpRequest, HashMap headers, String method, ProgressCallback progressCallback, ResultListener listener) {
        this.request = request;
        this.address = address;
        this.handler = handler;
        this.path = path;
        this.isAsync = isAsync;
        this.httpRequest = httpRequest;
        this.headers = headers;
        this.method = method;
        this.progressCallback = progressCallback;
        this.listener = listener;
    }

    public void complete(JsonRequest response, List<CacheEntry> attempts, JSONObject json) {
        if (attempts != null && request.task instanceof TimelineSegment) {
            ((TimelineSegment) request.task).addItems(attempts);
        }
        if (response != null && response.isRetryable()) {
            RequestParams next = request.pickAddress(response);
            if (next != null) {
                request.sendRequest(next, path, isAsync, httpRequest.body, headers, method, handler, progressCallback, listener);
                return;
            }
        }
        request.failRequest(response, json, listener);
    }
}
