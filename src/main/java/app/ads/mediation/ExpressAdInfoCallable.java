/*
 * Defers a read of the holder's express ad info to whoever runs it, returning
 * owner.getExpressInfo() unchanged when called.
 */
package app.ads.mediation;

import java.util.concurrent.Callable;

public final class ExpressAdInfoCallable implements Callable {

    public final ExpressAdHolder owner;


    public ExpressAdInfoCallable(ExpressAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return owner.getExpressInfo();
    }
}
