package app.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

/**
 * A GDT interstitial loaded for the mediation layer: loads it for its position, answers its price
 * and whether it can still be shown (2 ready, 4 not).
 */
public final class InterstitialAdWrapper {
    public final String posId;
    public final UnifiedInterstitialADListener listener;
    public UnifiedInterstitialAD interstitialAd;
    public double cpm;

    public InterstitialAdWrapper(String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** The SDK needs an activity; the ad is loaded for the one given, if it is one. */
    public void load(Context context) {
        interstitialAd = new UnifiedInterstitialAD(context instanceof Activity ? (Activity) context : null, posId, listener);
        interstitialAd.loadAD();
    }

    public double getCpm() {
        return cpm;
    }

    public Object queryStatus() {
        return interstitialAd != null && interstitialAd.isValid() ? 2 : 4;
    }
}
