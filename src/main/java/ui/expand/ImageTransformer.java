package ui.expand;

/**
 * Follows an animated image's frames: told of each frame shown and of a reset to the start.
 */
public interface ImageTransformer {
    void onFrameChanged(int frameIndex);

    void onReset();
}
