package state;

/** The state a state layout shows. */
public enum LayoutStatus {
    LOADING,
    CONTENT
}
