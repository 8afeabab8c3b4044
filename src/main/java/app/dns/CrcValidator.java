/*
 * Checks a JSON response against an expected CRC-32 string. It returns false only when the request
 * is enabled, "ctx" is present and the "crc32" number matches. Every other case returns true,
 * including a null response.
 */
package app.dns;

import app.net.callback.JsonResultHandler;
import request.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrcValidator implements JsonResultHandler {
    public String crc32;

    public CrcValidator(String str) {
        this.crc32 = str;
    }

    @Override
    public boolean handle(JsonRequest jsonRequest, JSONObject jSONObject) {
        if (jSONObject == null) {
            return true;
        }
        String str = null;
        String str2 = null;
        try {
            str = jSONObject.getString("ctx");
            // The number is compared as its decimal text. A response crc32 of 12345 becomes
            // "12345", and it must equal the stored string exactly.
            str2 = String.valueOf(jSONObject.getLong("crc32"));
        } catch (JSONException unused) {
        }
        // A missing or mistyped field throws JSONException above and leaves the null it started
        // with, so the check falls into this true branch.
        if (!jsonRequest.isEnabled() || str == null || str2 == null || !this.crc32.equals(str2)) {
            return true;
        }
        return false;
    }

    public CrcValidator() {
        this.crc32 = "";
    }
}
