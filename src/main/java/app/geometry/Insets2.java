package app.geometry;

/**
 * Mutable offsets, one per edge. The fields are public and nothing checks their values.
 */
public final class Insets2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    /** The picture selector keeps its page animations (anim resource ids) in the same class. */
    public int enterAnim, exitAnim, previewEnterAnim, previewExitAnim;
}
