package app.bridge;

/** A list item's model whose state (0, 1, 3, ...) the user changes from its menu. */
public class BaseBridge {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
