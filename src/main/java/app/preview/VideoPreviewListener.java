package app.preview;

/** Told when a previewed video starts playing. */
public interface VideoPreviewListener {
    void onPlay();
}
