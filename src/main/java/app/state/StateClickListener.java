package app.state;

/**
 * Listener of a state choice of a list item; holder.model is the item's model (a BaseBridge)
 * whose state DeleteConfirmListener 13, 14 or 15 sets to 3, 1 or 0.
 */
public final class StateClickListener {
    /** The item the choice is for. */
    public static final class Holder {
        public Object model;
    }

    public final Holder holder = new Holder();

    public StateClickListener(Object model) {
        holder.model = model;
    }
}
