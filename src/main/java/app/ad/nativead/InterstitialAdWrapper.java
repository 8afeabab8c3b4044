package app.ad.nativead;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * A received GDT interstitial as the mediation layer holds it; callback gets its click, open,
 * close and exposure events.
 */
public final class InterstitialAdWrapper {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> callback;
}
