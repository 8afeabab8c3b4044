package thread;

/**
 * What the image loader's threads do with a throwable a job let through; DEFAULT logs it.
 */
public final class ThreadPolicy {
    public static final ThreadPolicy DEFAULT = new ThreadPolicy();
}
