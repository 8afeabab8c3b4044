package app.callback;

/** Receives one value. */
public interface ValueCallback2 {

    default void onValue(Object value) {
    }
}
