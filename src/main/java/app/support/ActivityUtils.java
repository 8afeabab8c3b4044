package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.monitor.CrashType;
import app.monitor.crash.CrashBody;
import app.monitor.crash.CrashHeader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True when there is no activity or it is finishing or destroyed. */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** False when the context belongs to an activity that is gone, so no image load is started for it. */
    public static boolean isValid(Context context) {
        if (context == null) return false;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) break;
            context = base;
        }
        return !(context instanceof Activity) || !isDestroyed((Activity) context);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Signature of the sorted key=value pairs salted with the random string: lower-case hex MD5. */
    public static String createSign(TreeMap<String, String> params, String random) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue()).append('&');
        }
        sb.append(random);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String computeSign(TreeMap<String, String> params, String random) {
        return createSign(params, random);
    }

    /** Marks the report with its type and the time it was made. */
    public static void addCrashInfo(CrashBody body, CrashHeader header, CrashType crashType) {
        body.put("crash_type", crashType.name());
        body.put("crash_time", System.currentTimeMillis());
        body.put("is_header_ready", header.json.length() > 0 ? 1 : 0);
    }
}
