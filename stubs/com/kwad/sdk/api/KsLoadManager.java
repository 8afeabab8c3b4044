// Stand-in for the unserved Kuaishou ad SDK's KsLoadManager: interstitials are not served, so a load
// reports "no ad" through the listener's onError.
package com.kwad.sdk.api;

import java.util.List;

import standin.PlaceholderAd;

public final class KsLoadManager {
    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adCount);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    KsLoadManager() {
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        PlaceholderAd.post(() -> {
            listener.onRequestResult(0);
            listener.onError(40003, "no ad: interstitial ads are not served");
        });
    }
}
