/*
 * Reports the holder's express ad state when called: 2 if owner.ad is non-null and isValid()
 * returns true, otherwise 4.
 */
package app.ads.mediation;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class ExpressAdStateCallable implements Callable {

    public final ExpressAdHolder owner;


    public ExpressAdStateCallable(ExpressAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        LiteAbstractAD ad = owner.ad;
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
