/*
 * Wraps the owner's queryStatus call as a Callable and returns its result unchanged, so the status
 * query can be submitted to an executor.
 */
package app.ads.mediation;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final InterstitialAdWrapper owner;

    public ResultCallable(InterstitialAdWrapper interstitialAdWrapper) {
        this.owner = interstitialAdWrapper;
    }

    @Override
    public final Object call() {
        return this.owner.queryStatus();
    }
}
