/*
 * Contract for a cache keyed by URL string, with lookup, insert, removal and clearing.
 */
package app.cache;

public interface Cache {
    CacheValue get(String url);


    void put(String url, CacheValue value);


    void remove(String url);

    void clear();
}
