package app.interaction;

import java.util.concurrent.atomic.AtomicBoolean;

/** A like button's state: whether the user likes the item and the count the server last gave. */
public abstract class LikeAction {
    public final AtomicBoolean liked = new AtomicBoolean();
    public String count;

    /** Shows the given count and liked state. */
    public abstract void updateLike(String count, boolean liked);
}
