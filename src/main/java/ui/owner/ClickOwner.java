package ui.owner;

/**
 * A view that hands its clicks to a ClickHandler.
 */
public interface ClickOwner {
}
