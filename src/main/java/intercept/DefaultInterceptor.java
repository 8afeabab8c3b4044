package intercept;

/** Permission check of a web page's requests; the default stops none. */
public final class DefaultInterceptor {
    public final int kind;

    public DefaultInterceptor(int kind) {
        this.kind = kind;
    }

    /** True stops the page's request for the permissions. */
    public boolean intercept(String url, String[] permissions, String action) {
        return false;
    }
}
