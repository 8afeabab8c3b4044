/*
 * Wraps one asynchronous call and turns its outcome into a JsonRequest for the callback, together
 * with the metrics segment taken from extra. handleResponse reads the headers and body of an
 * answer, and deliverFailure reports a transport failure under a code from errorCodeOf. Both end
 * in callback.onSuccess, so failures arrive there too.
 */
package app.net;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import http.RequestParams;
import okhttp3.Response;
import request.JsonRequest;
import transfer.ResponseCallback;

/**
 * One asynchronous call of the uploader's HTTP client: its request, who gets the answer, and the
 * metrics segment (extra) the answer is reported with.
 */
public final class HttpCall {
    public final RequestParams request;
    public final ResponseCallback callback;
    public final Object extra;

    public HttpCall(RequestParams request, ResponseCallback callback, Object extra) {
        this.request = request;
        this.callback = callback;
        this.extra = extra;
    }

    /** The uploader's status for a failed call: -1001 timeout, -1003 unknown host, and so on. */
    public static int errorCodeOf(IOException e) {
        // InterruptedIOException is tested first, so a socket timeout (its subclass) maps to
        // -1001; any other IOException falls through to -1.
        if (e instanceof InterruptedIOException) {
            return -1001;
        } else if (e instanceof UnknownHostException) {
            return -1003;
        } else if (e instanceof ConnectException) {
            return -1004;
        } else if (e instanceof SSLException) {
            return -1200;
        }
        return -1;
    }

    /** Reads the answer (a JSON body) and hands it on; a body that is not JSON is -1015. */
    public void handleResponse(RequestParams params, Response response, ResponseCallback callback) {
        // Header names are lower-cased so lookups do not depend on the server's casing.
        HashMap<String, String> headers = new HashMap<>();
        for (String name : response.headers().names()) {
            headers.put(name.toLowerCase(), response.header(name));
        }
        int code = response.code();
        JSONObject json = null;
        String error = null;
        try {
            String text = response.body() != null ? response.body().string() : "";
            if (text.length() != 0) {
                json = new JSONObject(text);
            }
        } catch (IOException e) {
            deliverFailure(callback, errorCodeOf(e), e.getMessage(), extra);
            return;
        } catch (JSONException e) {
            // Only a 200 whose body does not parse becomes -1015; any other status keeps its code
            // and just gets this error text.
            code = code == 200 ? -1015 : code;
            error = "response is not json";
        } finally {
            // The response is closed on every path, including the early return after a read
            // failure.
            response.close();
        }
        // For a non-200 code the error is the JSON's error field when present, else the HTTP
        // reason phrase, e.g. a 404 with no JSON body gives "Not Found".
        if (code != 200 && error == null) {
            error = json != null && json.has("error") ? json.optString("error") : response.message();
        }
        callback.onSuccess(new JsonRequest(code, headers, json, error, "http_version_1.1"), segment(extra), json);
    }

    public void deliverFailure(ResponseCallback callback, int code, String message, Object extra) {
        callback.onSuccess(JsonRequest.error(code, message), segment(extra), null);
    }

    /**
     * An extra that is not a TimelineSegment gives a null segment.
     */
    private static TimelineSegment segment(Object extra) {
        return extra instanceof TimelineSegment ? (TimelineSegment) extra : null;
    }
}
