// Stand-in for the unserved Kuaishou ad SDK's KsLoadManager: interstitial and draw loads answer with
// one placeholder ad through the listener, or "no ad" through onError for a position id of 0 or less.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;

import java.util.Collections;
import java.util.List;

import standin.PlaceholderAd;

public final class KsLoadManager {
    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adCount);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    KsLoadManager() {
    }

    /**
     * Loads never fail on the network: a position id above 0 always gets exactly one placeholder
     * ad, and 0 or less always gets error 40003.
     */
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        PlaceholderAd.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no ad: unknown position id");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd() {
                // The interaction listener is dropped, so no show, click or close callback ever
                // reaches the app, unlike the Kuaishou SDK, which reports them through this
                // listener.
                @Override
                public void setAdInteractionListener(AdInteractionListener interactionListener) {
                }

                @Override
                public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(PlaceholderAd.view(activity, String.valueOf(scene.posId)));
                    dialog.show();
                }
            }));
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        PlaceholderAd.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no ad: unknown position id");
                return;
            }
            listener.onDrawAdLoad(Collections.singletonList(context -> PlaceholderAd.view(context, String.valueOf(scene.posId))));
        });
    }
}
