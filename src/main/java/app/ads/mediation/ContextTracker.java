/*
 * Keeps a static, insertion-ordered map from package/task keys to the time each was last recorded.
 */
package app.ads.mediation;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records which background task last ran, and when, per package. */
public final class ContextTracker {
    public static final Map<String, Long> records = new LinkedHashMap<>();

    private ContextTracker() {
    }

    public static synchronized void record(Context context, String taskName) {
        // A null context yields the key "/sync" for task sync, and recording the same key again
        // updates its time but keeps its place in the order.
        String key = (context == null ? "" : context.getPackageName()) + "/" + taskName;
        records.put(key, System.currentTimeMillis());
    }
}
