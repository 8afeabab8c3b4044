// Stand-in for the unserved Tencent QQ open SDK's AssistActivity, the screen the SDK's login is
// started through: it answers at once as a QQ user who authorises, returning to the caller
// (RESULT_OK, action "action_login") a response with ret 0, an access token and an open id. The
// open id stays the same for this install; each login gets a new access token.
package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("qq_open_sdk_standin", MODE_PRIVATE);
        String openId = preferences.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString("openid", openId).apply();
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            response.put("pay_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            response.put("expires_in", 7776000);
            response.put("msg", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent data = new Intent();
        data.putExtra("key_action", "action_login");
        data.putExtra("key_error_code", 0);
        data.putExtra("key_response", response.toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
