package taltevex;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records which adapter task classes have run in this process.
 */
public final class ClassNameRecorder {
    public static final Set<String> recorded = ConcurrentHashMap.newKeySet();

    private ClassNameRecorder() {
    }

    public static void record(Context context, String className) {
        if (context != null && className != null) {
            recorded.add(className);
        }
    }
}
