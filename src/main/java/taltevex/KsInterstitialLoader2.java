/*
 * Built with the adapter's helper, the slot settings and the mediation bridge, this object gives
 * its listener to the Kuaishou SDK. The listener reports the outcome through helper.loader, and
 * isMuted() and load() are read after a success has been reported.
 */
package taltevex;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * One interstitial load of the Kuaishou adapter: listener takes the SDK's answer, keeping the first
 * ad returned and handing itself to the adapter's loader, or reporting the failure there; load()
 * gives the ad kept, if any.
 */
public final class KsInterstitialLoader2 extends MediationBaseAdBridge {
    public final KsInterstitialAdHelper helper;
    public final MediationAdSlotValueSet slotValueSet;
    public KsInterstitialAd interstitialAd;
    public final KsLoadManager.InterstitialAdListener listener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String message) {
            MediationApiLog.i("TMe", "ks_KsInterstitialLoader onError " + code + " " + message);
            // The SDK's own code and message are passed on unchanged, so the loader sees
            // Kuaishou's error numbers rather than the adapter's.
            helper.loader.notifyAdFailed(code, message);
        }

        @Override
        public void onRequestResult(int adCount) {
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
            // A list whose first element is null counts as empty, so interstitialAd is never set
            // to null here; when several ads come back, only the first is kept.
            if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                helper.loader.notifyAdFailed(80002, "no ad");
                return;
            }
            interstitialAd = ads.get(0);
            // The flag is set before notifyAdSuccess runs, so the helper already reads as loaded
            // while the loader handles the success.
            helper.adLoaded = true;
            helper.loader.notifyAdSuccess(KsInterstitialLoader2.this, mGMAd);
        }
    };

    public KsInterstitialLoader2(KsInterstitialAdHelper helper, MediationAdSlotValueSet slotValueSet, Bridge bridge) {
        this.helper = helper;
        this.slotValueSet = slotValueSet;
        // mGMAd is inherited from MediationBaseAdBridge and goes out with this object when the
        // load succeeds.
        this.mGMAd = bridge;
    }

    public boolean isMuted() {
        // Missing slot settings count as not muted.
        return slotValueSet != null && slotValueSet.isMuted();
    }

    public Object load() {
        // This is null until onInterstitialAdLoad has kept an ad.
        return interstitialAd;
    }
}
