package parser;

import app.net.callback.JsonResultHandler;
import request.JsonRequest;

import org.json.JSONObject;

/**
 * Retry check of a plain JSON request (e.g. the server config): true, retry, unless the request
 * succeeded.
 */
public final class ResponseParser implements JsonResultHandler {
    public final int kind;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handle(JsonRequest request, JSONObject json) {
        return request == null || !request.isEnabled();
    }
}
