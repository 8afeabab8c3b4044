package picker;

/**
 * Receives the result a picker returns to its caller.
 */
public interface PickerCallback {
    void onActivityResult(Object result);
}
