package spinner;

/**
 * Receives the item chosen in a spinner.
 */
public interface SpinnerListener {
    void onSelected(String item);
}
