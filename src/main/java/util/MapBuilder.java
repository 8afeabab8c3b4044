/*
 * Puts two string pairs into a new raw HashMap; if both keys are equal, the map keeps only value2.
 */
package util;

import java.util.HashMap;

/**
 * Builds a HashMap from key/value pairs.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static HashMap mapOf(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
