/*
 * Single-method callback that receives one untyped value.
 */
package app.cache2;

public interface ValueListener {
    void onValue(Object object);
}
