package app.follow;

/** Listener a FollowedView carries for the list item behind it, told of follow changes through its item. */
public interface ContentResolverQuery {
}
