package callback;

/** Carries the upload session a request result belongs to. */
public final class SessionCallback {
    public final Object session;

    public SessionCallback(Object session) {
        this.session = session;
    }
}
