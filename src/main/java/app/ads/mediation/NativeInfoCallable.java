/*
 * Returns owner.getAdInfo() when called, so the holder's ad info is read on whatever thread runs
 * the task.
 */
package app.ads.mediation;

import java.util.concurrent.Callable;

public final class NativeInfoCallable implements Callable {

    public final AdHolder owner;

    public NativeInfoCallable(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return owner.getAdInfo();
    }
}
