package app.listener;

/** Shows a short message over a page (a title or a notice). */
public interface WebUiController {
    void onTitleReceived(String title);
}
