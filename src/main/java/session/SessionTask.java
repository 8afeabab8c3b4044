package session;

import model.SessionInfo;

/**
 * A task bound to an SDK session; info is null until the session starts.
 */
public final class SessionTask {
    public SessionInfo info;
}
