/*
 * Reports the unified ad state when called: 2 if owner.adData is non-null and isValid() returns
 * true, otherwise 4.
 */
package app.ads.mediation;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class UnifiedAdStateCallable implements Callable {

    public final AdHolder owner;


    public UnifiedAdStateCallable(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        LADI ad = owner.adData;
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
