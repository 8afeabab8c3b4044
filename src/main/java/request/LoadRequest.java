package request;

/**
 * An image request waiting on a load job: the job hands it the loaded resource under the request's
 * lock, after checking that the request was not released meanwhile.
 */
public abstract class LoadRequest {
    public final Object lock = new Object();
    public final Verifier verifier = new Verifier();

    public abstract void complete(Object resource, Object dataSource, boolean fromAlternateCache);

    /** Fails when the request was released while a callback for it was still queued. */
    public static final class Verifier {
        public volatile boolean released;

        public void verify() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
