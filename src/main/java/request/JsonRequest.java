package request;

import java.util.Map;

import org.json.JSONObject;

/**
 * Outcome of one uploader HTTP request: the status code, the error text, the headers and the JSON
 * body. Negative codes are local failures: -1 network, -2 canceled, -4 invalid argument, -5
 * invalid token, -6 empty file, -7 local IO, -8 malicious response, -9 no server, -1001 timeout,
 * -1003 unknown host, -1015 parse error, -1200 SSL error.
 */
public final class JsonRequest {
    public final int statusCode;
    /** The same value as statusCode. */
    public final int code;
    public final String error;
    /** The text shown to the user on failure; the same value as error. */
    public final String errorMessage;
    public String message;
    public final Map headers;
    public final JSONObject response;
    /** The same body as response. */
    public final JSONObject responseJson;
    public final Object httpVersion;

    public JsonRequest(int statusCode, Map headers, JSONObject response, String error, Object httpVersion) {
        this.statusCode = statusCode;
        this.code = statusCode;
        this.headers = headers;
        this.response = response;
        this.responseJson = response;
        this.error = error;
        this.errorMessage = error;
        this.httpVersion = httpVersion;
    }

    public static JsonRequest error(int code, String error) {
        return new JsonRequest(code, null, null, error, null);
    }

    public static JsonRequest create(int code, String error) {
        return error(code, error);
    }

    public static JsonRequest failure(int code, String error) {
        return error(code, error);
    }

    /** A success with no body, used where a cached answer stands in for a request. */
    public static JsonRequest defaultResult() {
        return new JsonRequest(200, null, null, null, null);
    }

    public boolean isOk() {
        return statusCode == 200 && error == null;
    }

    public boolean isSuccess() {
        return isOk();
    }

    public boolean isSuccessful() {
        return isOk();
    }

    public boolean isEnabled() {
        return isOk();
    }

    public boolean isCached() {
        return isOk();
    }

    /** The step went through, so the upload goes on with its next piece. */
    public boolean isRetryable() {
        return isOk();
    }

    /** The host answered that it is unavailable, so it is not tried again for a while. */
    public boolean shouldFreezeHost() {
        return statusCode == 502 || statusCode == 503 || statusCode == 504 || statusCode == 599;
    }

    /** The answer did not come from the storage service (a hijacked address). */
    public boolean shouldFreezeGlobally() {
        return statusCode == -8;
    }

    /** Transfer acceleration is not set up for the bucket. */
    public boolean shouldStopAccelerating() {
        return statusCode == 400 && error != null && error.contains("transfer acceleration is not configured");
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + ", message:" + message
                + ", httpVersion:" + httpVersion + ", response:" + response + "}";
    }
}
