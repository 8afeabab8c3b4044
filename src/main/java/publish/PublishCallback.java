package publish;

/**
 * Callback of a publish flow; target is the click listener (StoryContentPublishClickListener) that
 * opened the story choice.
 */
public final class PublishCallback {
    public final Object target;

    public PublishCallback(Object target) {
        this.target = target;
    }
}
