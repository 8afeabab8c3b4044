package zoom;

/** Told when a zoomed photo takes the screen and its backdrop turns black. */
public interface ZoomAnimator {

    default void setBackgroundBlack() {
    }
}
