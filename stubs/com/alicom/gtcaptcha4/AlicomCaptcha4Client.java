// Stand-in for the unserved Alicom GTCaptcha4 SDK's client: verifyWithCaptcha() passes the check at
// once, as a user who solves it, and hands each success listener (on the main thread) the result
// JSON with a pass token "captcha-ok-<random>" that the backend stand-in accepts.
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AlicomCaptcha4Client {
    public interface OnSuccessListener {
        void onSuccess(boolean passed, String result);
    }

    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private String captchaId;

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    public AlicomCaptcha4Client init(String captchaId) {
        this.captchaId = captchaId;
        return this;
    }

    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
        return this;
    }

    public AlicomCaptcha4Client verifyWithCaptcha() {
        String result = passResult();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnSuccessListener listener : successListeners) {
                listener.onSuccess(true, result);
            }
        });
        return this;
    }

    private String passResult() {
        String token = "captcha-ok-" + UUID.randomUUID().toString().replace("-", "");
        JSONObject json = new JSONObject();
        try {
            json.put("lot_number", UUID.randomUUID().toString().replace("-", ""));
            json.put("captcha_output", token);
            json.put("pass_token", token);
            json.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000L));
            json.put("captcha_id", captchaId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
