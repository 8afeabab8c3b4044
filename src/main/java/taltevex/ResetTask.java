package taltevex;

/**
 * A loaded Kuaishou native ad kept by its wrapper until the wrapper is destroyed.
 */
public final class ResetTask {
    public Object ad;

    public void release() {
        ad = null;
    }
}
