package bars;

/**
 * Listener of the bottom action bar's action buttons.
 */
public interface NetHttpClient {
    void onActionClick(int action);
}
