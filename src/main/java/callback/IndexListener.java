/*
 * Callback that receives a single integer position.
 */
package callback;

public interface IndexListener {
    void onPosition(int i);
}
