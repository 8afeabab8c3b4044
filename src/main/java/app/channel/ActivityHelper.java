package app.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import com.tencent.connect.common.AssistActivity;

import lifecycle.ActivityAwareHolder;

/**
 * Shared helpers of the QQ connect code: the application context, query encoding, JSON parsing of
 * server answers and the error codes of failed requests.
 */
public final class ActivityHelper {
    public static final ActivityHelper instance = new ActivityHelper();
    /** Set as soon as the SDK is created. */
    public static Context appContext;
    /** Set by init once the SDK instance exists. */
    public static Context context;

    public void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
        }
    }

    /** "k1=v1&k2=v2", URL-encoded; keys with no value are left out. */
    public static String encodeParams(Bundle params) {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value == null) {
                continue;
            }
            try {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return sb.toString();
    }

    /** "packageName_versionName" of this app, empty before the context is known. */
    public static String getAppInfo() {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return "";
        }
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return ctx.getPackageName() + "_" + info.versionName;
        } catch (Exception e) {
            return ctx.getPackageName();
        }
    }

    public static int getErrorCode(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return -8;
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return -7;
        }
        return -2;
    }

    public static boolean isAvailable(Context ctx) {
        if (ctx == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Like parseJson, but an unreadable answer gives an empty object. */
    public static JSONObject parse(String text) {
        try {
            return parseJson(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Reads a server answer: a bare true/false becomes {"value": b}, a JSONP "callback(...)" is unwrapped. */
    public static JSONObject parseJson(String text) throws JSONException {
        if (text == null) {
            throw new JSONException("null response");
        }
        String body = text.trim();
        if (body.equals("false") || body.equals("true")) {
            return new JSONObject().put("value", Boolean.parseBoolean(body));
        }
        if (body.startsWith("callback(") && body.endsWith(");")) {
            body = body.substring(9, body.length() - 2).trim();
        } else if (body.startsWith("callback(") && body.endsWith(")")) {
            body = body.substring(9, body.length() - 1).trim();
        }
        if (TextUtils.isEmpty(body)) {
            return new JSONObject();
        }
        return new JSONObject(body);
    }

    /** Opens the QQ assist activity for the holder's request, carrying its extras. */
    public static void handleActivity(ActivityAwareHolder holder, Activity activity, Bundle extras) {
        if (holder == null || activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, AssistActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
