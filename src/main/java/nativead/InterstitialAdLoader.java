package nativead;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loader of a GDT interstitial; callback is the mediation layer's event bridge, given an event code
 * and values, and ad the interstitial handed to it.
 */
public final class InterstitialAdLoader {
    public InterstitialAd ad;
    public Function<SparseArray<Object>, Object> callback;

    /** Makes the ad handed over with a receive or cache event, reporting its events through the loader's callback. */
    public void refreshAdInfo() {
        if (ad == null) {
            ad = new InterstitialAd();
            ad.callback = callback;
        }
    }
}
