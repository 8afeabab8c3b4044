/*
 * Callback for a loaded ad object, with an optional dismissal hook.
 */
package ads;

public interface AdCallback {
    void onLoaded(Object obj);

    default void onDismissed(Object obj) {
    }
}
