package transport;

import address.RequestParams;

import app.cache.timeline.TimelineSegment;
import app.net.NetworkRequest;
import app.net.callback.JsonResultHandler;
import app.net.callback.ProgressCallback;

import java.util.HashMap;

import request.JsonRequest;
import result.ResultListener;

import org.json.JSONObject;

/**
 * Told by the RequestExecutor when a request sent to one address is done: its attempts join the
 * request's timeline; when the address failed in a way that freezes it, the request goes again to
 * the next address the NetworkRequest picks; otherwise the request ends and the listener gets the
 * answer.
 */
public final class RequestCompletion implements ResultListener {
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

    @Override
    public void onResult(JsonRequest response, TimelineSegment segment, JSONObject json) {
        RequestExecutor executor = (RequestExecutor) request.domainConfig;
        if (executor != null && request.task instanceof TimelineSegment) {
            ((TimelineSegment) request.task).addItems(executor.attempts);
        }
        if (!response.isOk() && (response.shouldFreezeHost() || response.shouldFreezeGlobally()
                || (response.statusCode <= 99 && response.statusCode != -2))) {
            RequestParams next = request.pickAddress(response);
            if (next != null) {
                request.sendRequest(next, path, isAsync, httpRequest.body, headers, method, handler, progressCallback, listener);
                return;
            }
        }
        request.failRequest(response, json, listener);
    }
}
