package agreement;

/** One agreement linked from the login text: the text it marks (a regular expression) and the page it opens. */
public class AgreementItem {
    public final String pattern;
    public final String url;

    public AgreementItem(String pattern, String url) {
        this.pattern = pattern;
        this.url = url;
    }
}
