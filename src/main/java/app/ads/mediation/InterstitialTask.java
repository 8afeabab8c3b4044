/*
 * Performs one of two actions on an interstitial wrapper, picked by kind. Kind 0 destroys the ad
 * and clears the field, and any other value sends a win notification carrying the wrapper's CPM.
 */
package app.ads.mediation;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialTask implements Runnable {
    public final int kind;
    public final InterstitialAdWrapper owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InterstitialAdWrapper interstitialAdWrapper = this.owner;
                UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdWrapper.interstitialAd;
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.destroy();
                    // Clearing the field makes a repeated destroy a no-op and makes the
                    // win-notification branch skip this ad.
                    interstitialAdWrapper.interstitialAd = null;
                    return;
                }
                return;
            default:
                InterstitialAdWrapper interstitialAdWrapper2 = this.owner;
                // Does nothing while the ad is not loaded or already destroyed. The price is
                // narrowed to int, so a fractional 12.9 is sent as 12.
                if (interstitialAdWrapper2.interstitialAd != null) {
                    interstitialAdWrapper2.interstitialAd.sendWinNotification((int) interstitialAdWrapper2.getCpm());
                }
                return;
        }
    }

    public InterstitialTask(InterstitialAdWrapper interstitialAdWrapper, int kind) {
        this.kind = kind;
        this.owner = interstitialAdWrapper;
    }
}
