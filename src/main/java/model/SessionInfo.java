package model;

/**
 * State of one SDK session: whether its activity was created, and whether the session failed.
 */
public final class SessionInfo {
    public boolean activityCreated;
    public boolean failed;
}
