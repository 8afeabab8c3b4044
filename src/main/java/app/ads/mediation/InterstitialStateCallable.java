/*
 * Reports the owner's interstitial state as a boxed Integer: 2 when an ad object is present and
 * valid, 4 when it is missing or invalid.
 */
package app.ads.mediation;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class InterstitialStateCallable implements Callable {
    public final InterstitialAdWrapper owner;

    public InterstitialStateCallable(InterstitialAdWrapper interstitialAdWrapper) {
        this.owner = interstitialAdWrapper;
    }

    @Override
    public final Object call() {
        LiteAbstractAD unifiedInterstitialAD = this.owner.interstitialAd;
        return unifiedInterstitialAD != null && unifiedInterstitialAD.isValid() ? 2 : 4;
    }
}
