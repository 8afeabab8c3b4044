package app.monitor;

/**
 * Receives a yes/no result (a permission grant). kind 0 is the shared default of NpthHolder, which
 * only keeps the last answer.
 */
public class BooleanResultCallback {
    public final int kind;
    public Boolean lastResult;

    public BooleanResultCallback(int kind) {
        this.kind = kind;
    }

    public void onActivityResult(Boolean result) {
        this.lastResult = result;
    }
}
