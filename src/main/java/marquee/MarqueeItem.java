package marquee;

/** One text run by a marquee view. */
public final class MarqueeItem {
    public final CharSequence text;

    public MarqueeItem(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text.toString();
    }
}
