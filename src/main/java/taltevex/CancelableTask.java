package taltevex;

/**
 * A loaded Kuaishou feed ad kept by its wrapper until the wrapper is destroyed.
 */
public final class CancelableTask {
    public Object ad;

    public void release() {
        ad = null;
    }
}
