/*
 * Starts a Kuaishou interstitial ad load for the wrapped loader, turning its network id into a
 * scene and routing results to a KsInterstitialLoader2 listener.
 */
package taltevex;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class KsInterstitialAdHelper {
    public final KsInterstitialLoader loader;
    public boolean adLoaded;

    public KsInterstitialAdHelper(final KsInterstitialLoader ksInterstitialLoader) {
        this.loader = ksInterstitialLoader;
    }

    public final void loadAd(final MediationAdSlotValueSet adSlotValueSet) {
        MediationAdLoaderBaseFunction parentLoader = this.loader;
        long posId;
        try {
            // An id that does not parse as a long, such as "abc", fails the load with code 80001
            // and stops before any SDK call.
            posId = Long.valueOf(parentLoader.getAdnId());
        } catch (Exception e) {
            parentLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        final KsScene scene = new KsScene.Builder(posId).build();
        // The callback gets this helper, the slot settings and the loader's bridge; only its
        // listener is passed to the SDK.
        final KsInterstitialLoader2 callback = new KsInterstitialLoader2(this, adSlotValueSet, parentLoader.getGMBridge());
        MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, callback.listener);
    }
}
