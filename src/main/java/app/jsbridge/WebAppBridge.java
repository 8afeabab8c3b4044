/*
 * Exposes three methods to a WebView's JavaScript, each returning a JSON string: build details
 * from AppInfo, the signed-in user serialized by Gson, and a signed parameter set built from the
 * user's session token. Only methods annotated with @JavascriptInterface are callable from script.
 * getUser and getSign read the current user from UserSession and return "{}" when no one is signed
 * in.
 */
package app.jsbridge;

import session.UserSession;

import app.support.ActivityUtils;

import util.StringUtils;

import info.AppInfo;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;

import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebAppBridge {

    @JavascriptInterface
    public String getApp() {
        JSONObject o = new JSONObject();
        try {
            String key = AppInfo.channel;
            // Empty or null string fields are left out rather than written as blank values, while
            // version_code is put unconditionally.
            if (StringUtils.isNotEmpty(key)) {
                o.put("channel", key);
            }
            key = AppInfo.sign;
            if (StringUtils.isNotEmpty(key)) {
                o.put("sign", key);
            }
            o.put("version_code", AppInfo.versionCode);
            key = AppInfo.versionName;
            if (StringUtils.isNotEmpty(key)) {
                o.put("version_name", key);
            }
        } catch (JSONException ignore) {
        }
        // A JSONException is swallowed, so the page gets whatever keys were added before it.
        return o.toString();
    }

    @JavascriptInterface
    public String getUser() {
        JSONObject o = new JSONObject();
        CurrentUserInfo user = UserSession.getCurrentUser();
        if (user == null) return o.toString();
        // Gson serializes the user object's fields, so the JSON keys follow CurrentUserInfo's
        // field names.
        return new Gson().toJson(user);
    }

    @JavascriptInterface
    public String getSign() {
        JSONObject o = new JSONObject();
        CurrentUserInfo user = UserSession.getCurrentUser();
        if (user == null) return o.toString();
        String authorization= user.getSession_token();
        // A new 32-character hex nonce on each call, so two signatures differ even for the same
        // token.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        // TreeMap keeps keys sorted, so computeSign and the JSON output see entries in key order,
        // with the "" key first.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("authorization", authorization);
        map.put("p_sign", AppInfo.sign);
        map.put("", uuid);
        // The sign is computed over the map as it stands here, with authorization, p_sign and the
        // nonce but without version_name.
        map.put("sign", ActivityUtils.computeSign(map, uuid));
        map.put("version_name", AppInfo.versionName);
        for (String key: map.keySet()) {
            try {
                // getOrDefault still returns null for a key mapped to null, and JSONObject.put
                // with a null value removes the key, so a null token or AppInfo value is simply
                // left out.
                String value = map.getOrDefault(key, "");
                o.put(key, value);
            } catch (JSONException ignore) {
            }
        }
        return o.toString();
    }
}
