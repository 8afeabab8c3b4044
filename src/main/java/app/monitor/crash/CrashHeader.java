/*
 * Builds the header of a crash report as one flat JSON object. create fills package, version and
 * device fields from the Context and Build, and putCommonParams and putEnvironment then merge more
 * pairs into the same object. Every write goes through put, which drops a pair JSONObject rejects,
 * so a later key with the same name replaces an earlier one.
 */
package app.monitor.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Header of a crash report: app and device fields. */
public final class CrashHeader {
    public final JSONObject json = new JSONObject();

    public static CrashHeader create(Context context) {
        CrashHeader header = new CrashHeader();
        header.put("package", context.getPackageName());
        // When the package lookup fails, only the two version fields are left out; the OS and
        // device fields below are still written.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.put("version_name", info.versionName);
            header.put("version_code", info.versionCode);
        } catch (Exception ignored) {
        }
        header.put("os", "Android");
        header.put("os_version", Build.VERSION.RELEASE);
        header.put("os_api", Build.VERSION.SDK_INT);
        header.put("device_model", Build.MODEL);
        header.put("device_brand", Build.BRAND);
        return header;
    }

    public void putCommonParams(Map params) {
        if (params == null) return;
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            put(String.valueOf(e.getKey()), e.getValue());
        }
    }

    public void putEnvironment(JSONObject environment) {
        if (environment == null) return;
        for (Iterator<String> keys = environment.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(key, environment.opt(key));
        }
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
