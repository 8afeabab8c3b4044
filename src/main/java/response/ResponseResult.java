package response;

import org.json.JSONObject;

/**
 * The parsed body of an uploader response.
 */
public final class ResponseResult {
    public final JSONObject json;

    public ResponseResult(JSONObject json) {
        this.json = json;
    }
}
