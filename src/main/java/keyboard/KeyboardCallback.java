package keyboard;

/** Told when the soft keyboard opens (true) or closes (false). */
public interface KeyboardCallback {

    default void onKeyboardChanged(boolean shown) {
        onKeyboardStateChanged(shown);
    }

    default void onKeyboardStateChanged(boolean shown) {
    }
}
