package app.linkage;

/** A linkage layout's listener of its children's scroll ends. */
public interface LinkageScrollListener extends LinkageEvent {
}
