package http;

import androidx.collection.ArrayMap;

import java.util.Map;

/** Extra request headers of a web page, by origin (scheme://authority). */
public final class HeaderStore {
    public final Map<String, Map<String, String>> headers = new ArrayMap<>();
}
