package app.preview;

/** Told when the user picks another preview type (visibility) for a post. */
public interface PreviewActionListener {
    void onPreviewTypeChanged(int index);
}
