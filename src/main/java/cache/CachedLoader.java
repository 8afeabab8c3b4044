package cache;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import request.ValueRequest;

/**
 * Loads a value from its source on a worker thread, waiting at most the given time, and keeps it
 * per slot for maxAge. A value still fresh in the cache is returned without reading the source.
 */
public final class CachedLoader {
    /** Slot -> {value, time read in ms}. */
    public static final ConcurrentHashMap<Integer, Object[]> cache = new ConcurrentHashMap<>();

    public static Object load(int slot, long maxAge, TimeUnit ageUnit, Object marker, Callable source, boolean useCache,
                              long wait, TimeUnit waitUnit, ValueRequest request, boolean emptyIfMissing) {
        Object[] entry = cache.get(slot);
        if (useCache && entry != null && System.currentTimeMillis() - (Long) entry[1] < ageUnit.toMillis(maxAge)) {
            return entry[0];
        }
        FutureTask task = new FutureTask(source);
        new Thread(task, "CachedLoader-" + slot).start();
        try {
            Object value = task.get(wait, waitUnit);
            if (value != null) cache.put(slot, new Object[]{value, System.currentTimeMillis()});
            return value != null ? value : (emptyIfMissing ? "" : null);
        } catch (Exception e) {
            // Timed out or failed: an older value is better than none.
            if (entry != null) return entry[0];
            return emptyIfMissing ? "" : null;
        }
    }
}
