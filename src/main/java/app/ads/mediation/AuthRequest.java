package app.ads.mediation;

/** A QQ login page request: the login client, the listener of its result and the page URL. */
public final class AuthRequest {
    public Object api;
    public Object listener;
    public Object url;

    public AuthRequest(Object api, Object listener, Object url) {
        this.api = api;
        this.listener = listener;
        this.url = url;
    }
}
