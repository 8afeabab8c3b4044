/*
 * Collects a JSON snapshot of app memory, process id, primary ABI and system memory for a crash
 * report.
 */
package app.monitor.assembly;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the environment a crash report carries: memory, process and build. */
public final class CrashContext {
    public final Context context;

    public CrashContext(Context context) {
        this.context = context;
    }

    public JSONObject collect() {
        JSONObject env = new JSONObject();
        try {
            Runtime runtime = Runtime.getRuntime();
            env.put("app_max_memory", runtime.maxMemory());
            // Used memory is the heap reserved minus its free part. For example, 64 MB total with
            // 16 MB free gives 48 MB.
            env.put("app_used_memory", runtime.totalMemory() - runtime.freeMemory());
            env.put("pid", android.os.Process.myPid());
            // The first supported ABI is the preferred one; an empty list gives an empty string.
            env.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // System memory fields are only added when the activity service is available.
            if (manager != null) {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(info);
                env.put("avail_memory", info.availMem);
                env.put("low_memory", info.lowMemory);
            }
        } catch (JSONException ignored) {
        }
        return env;
    }
}
