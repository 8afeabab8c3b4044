/*
 * Wraps a KsInterstitialLoader2 so its load() result can be obtained through the Callable
 * interface.
 */
package taltevex;

import java.util.concurrent.Callable;

public final class SourceValueCallable implements Callable {
    public final KsInterstitialLoader2 source;

    public SourceValueCallable(final KsInterstitialLoader2 loader) {
        this.source = loader;
    }

    @Override
    public final Object call() {
        return source.load();
    }
}
