package bars;

/** Told the timeline order picked in the order bar: 0 first, 1 last. */
public interface OnOrderCheckListener {
    void onOrderChecked(int order);
}
