/*
 * Keeps a concurrent map from string keys to JsonSerializable values and persists it as one JSON
 * object in a file under a cache directory chosen per value class. The constructor reloads that
 * file and rebuilds each value through valueClass's JSONObject constructor. put counts writes;
 * once flushThreshold is reached, it snapshots the map and either writes it at once through
 * saveToFile or submits it as a DispatchTask to the shared executor. The flushing flag and
 * pendingCount, both guarded by the instance lock, stop a second flush from starting while one is
 * marked in progress.
 */
package app.cache2;

import app.listener2.MultiListener;
import app.ads.mediation.DispatchTask;
import system.Clock;
import statusbar.StatusBarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public final class JsonFileCache {
    public final String cacheKey;
    public final int flushThreshold;
    public final java.util.concurrent.ConcurrentHashMap entries;
    public final MultiListener storage;
    public final Class valueClass;
    /**
     * put sets this when a flush starts, and saveToFile clears it at its end. While it is true, a
     * threshold hit returns without flushing and without resetting pendingCount, so the next put
     * tries again.
     */
    public boolean flushing = false;
    public int pendingCount = 0;


    /**
     * When storage or valueClass is null, the cache starts empty and nothing is read. The file
     * name is MultiListener.sha1Hex of cacheKey inside storage.target, the same path saveToFile
     * writes, so two caches with the same value class and key share one file.
     */
    public JsonFileCache(int flushThreshold, Class valueClass, String cacheKey) {
        this.entries = new java.util.concurrent.ConcurrentHashMap();
        this.valueClass = valueClass;
        this.flushThreshold = flushThreshold;
        this.cacheKey = cacheKey;
        this.storage = createStorage(valueClass);
        if (storage == null || this.valueClass == null) {
            return;
        }
        byte[] content = null;
        File file = new File((String) storage.target, MultiListener.sha1Hex(this.cacheKey));
        byte[] buffer = null;
        FileInputStream stream = null;
        int read = 0;
        readFile:
        {
            // File.lastModified returns 0 for a missing file, so on a first run the file takes the
            // age branch and nothing is loaded.
            try {
                // cached files older than two days are discarded
                if (file.lastModified() + 172800000L < new Date().getTime()) {
                    file.delete();
                    break readFile;
                }
                buffer = new byte[(int) file.length()];
                stream = new FileInputStream(file);
                read = stream.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The buffer is filled by a single read call sized from file.length(). A read of 0
            // bytes leaves content null, and the constructor ends with an empty map.
            if (read != 0) {
                content = buffer;
            }
        }
        if (content == null || content.length == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(new String(content));
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each top-level key maps to a nested object that is passed to valueClass's public
                // constructor taking a JSONObject. If any entry fails, the constructor returns at
                // once: entries already loaded stay, and the rest are skipped.
                try {
                    JSONObject itemJson = jsonObject.getJSONObject(key);
                    Constructor<?> ctor = this.valueClass.getConstructor(JSONObject.class);
                    Object val = ctor.newInstance(itemJson);
                    entries.put(key, (JsonSerializable) val);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The path is Clock.cacheDirPath(), then "/", then the value class's full name. Any exception,
     * including one from a null valueClass, yields null storage, which turns off both loading and
     * saving.
     */
    private static MultiListener createStorage(Class valueClass) {
        try {
            return new MultiListener(Clock.cacheDirPath() + "/" + valueClass.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keys that StatusBarUtils.isEmpty accepts are ignored. With flushThreshold 3, the first two
     * puts raise pendingCount to 1 and 2 and return. The third reaches 3, sets flushing, resets
     * the count to 0 and flushes a copy of all entries, not only the three new ones. A threshold
     * of 0 or 1 flushes on every put.
     */
    public final void put(String key, JsonSerializable value, boolean flushImmediately) {
        if (StatusBarUtils.isEmpty(key)) {
            return;
        }
        entries.put(key, value);
        boolean shouldTrigger = false;
        synchronized (this) {
            pendingCount++;
            if (pendingCount >= flushThreshold) {
                shouldTrigger = true;
            }
        }
        if (!shouldTrigger) {
            return;
        }
        synchronized (this) {
            if (flushing) return;
            flushing = true;
            pendingCount = 0;
        }
        // Copying into a HashMap gives the writer a fixed view while other threads keep changing
        // entries.
        HashMap snapshot = new HashMap(entries);
        if (flushImmediately) {
            saveToFile(snapshot);
        } else {
            // The task gets code 11, this cache and the snapshot. flushing stays set until
            // saveToFile reaches its final block.
            DispatchTask task = new DispatchTask(11, this, snapshot);
            ExecutorHolder.executor.submit(task);
        }
    }

    /**
     * Builds one JSONObject keyed like the map. It skips null values, values whose toJson returns
     * null and values whose toJson throws. It then overwrites the cache file with the bytes in the
     * platform default charset. When cacheKey is null, no file is written, but flushing is still
     * cleared.
     */
    public final void saveToFile(HashMap map) {
        if (storage == null || map.isEmpty()) {
            return;
        }
        JSONObject result = new JSONObject();
        Set<String> urls = map.keySet();
        for (String url : urls) {
            JsonSerializable item = (JsonSerializable) map.get(url);
            if (item == null) {
                continue;
            }
            try {
                JSONObject jsonObj = item.toJson();
                if (jsonObj == null) {
                    continue;
                }
                result.put(url, jsonObj);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        byte[] data = result.toString().getBytes();
        if (data == null || data.length == 0) {
            return;
        }
        if (this.cacheKey != null) {
            File file = new File((String) storage.target, MultiListener.sha1Hex(this.cacheKey));
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(file);
                stream.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        synchronized (this) {
            flushing = false;
        }
    }
}
