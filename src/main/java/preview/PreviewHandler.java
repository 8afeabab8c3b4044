package preview;

/**
 * Events of a media preview: the preview started, or its content was long-pressed.
 */
public interface PreviewHandler {
    void onPreviewStart();

    void onLongClick();
}
