package app.listener;

/** Opens a URL the user confirmed. */
public interface UrlHandler {
    void handleUrl(String url);
}
