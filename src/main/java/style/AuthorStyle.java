package style;

/** Text styles of the author line, named after the Material type scale, with their size in sp. */
public enum AuthorStyle {
    Title_Medium(16F),
    Body_Medium(14F),
    Body_Small(12F),
    Label_Small(11F);

    public final float textSize;

    AuthorStyle(float textSize) {
        this.textSize = textSize;
    }
}
