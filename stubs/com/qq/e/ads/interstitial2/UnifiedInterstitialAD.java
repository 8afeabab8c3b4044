// Stand-in for the unserved GDT SDK's UnifiedInterstitialAD: interstitials are not served, so
// loadAD() reports "no ad".
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import standin.PlaceholderAd;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        destroyed = true;
        PlaceholderAd.post(() -> listener.onNoAD(new AdError(5004, "no ad: interstitial ads are not served")));
    }
}
