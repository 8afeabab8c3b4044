package player;

/**
 * The video player a preview needs; named in the error raised when a preview has no player view.
 */
public interface VideoPlayerEngine {
}
