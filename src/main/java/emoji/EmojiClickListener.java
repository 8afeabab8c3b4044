package emoji;

/** Told which emoji was tapped in the emoji panel. */
public interface EmojiClickListener {
    void onEmojiClick(String emoji);
}
