package app.ad.nativead;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Loader of a GDT interstitial for the mediation layer: the SDK ad it loads, the wrapper handed
 * over once received, and the mediation layer's load callback, given an event code and values.
 */
public final class InterstitialAdLoader {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdWrapper ad;
    public Function<SparseArray<Object>, Object> loadCallback;
}
