/*
 * Returns owner.getExtraInfo() when called, so the holder's extra info is read only when the task
 * runs.
 */
package app.ads.mediation;

import java.util.concurrent.Callable;

public final class NativeInfoCallable2 implements Callable {

    public final AdHolder owner;

    public NativeInfoCallable2(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return owner.getExtraInfo();
    }
}
