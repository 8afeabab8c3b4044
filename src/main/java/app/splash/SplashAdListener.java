/*
 * Handles events of a displayed splash ad and reaches the activity through the SplashLoadListener
 * that created it. Closing the ad, with any close type, advances the activity via navigateNext.
 * Showing the ad queries the mediation manager for its eCPM figures, and clicks do nothing.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class SplashAdListener implements CSJSplashAd.SplashAdListener {

    public final SplashLoadListener loader;

    public SplashAdListener(SplashLoadListener loader) {
        this.loader = loader;
    }


    @Override
    public final void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        loader.activity.navigateNext();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd splashAd) {
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        mediationManager.getShowEcpm();
        mediationManager.getBestEcpm();
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd splashAd) {
    }
}
