package picker;

/**
 * Receives the selection a picker screen reports (e.g. the preview's selected positions).
 */
public interface ProgressHandler {
    void onSelected(Object value);
}
