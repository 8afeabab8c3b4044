package app.ad.nativead;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import nativead.AdErrorWrapper;

/**
 * Loads a GDT express or banner ad for the mediation side. Load results go to loadCallback (or
 * callback for express ads); a failure is sent as code 60001 with the error under 50006.
 */
public final class NativeAdController {
    public NetHttpClient ad;
    public BannerAdWrapper bannerAd;
    public UnifiedBannerView bannerView;
    public MediationBaseAdBridge.Bridge callback;
    public MediationBaseAdBridge.Bridge loadCallback;

    private static void sendError(MediationBaseAdBridge.Bridge bridge, AdError adError) {
        if (bridge != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(50006, new AdErrorWrapper(adError));
            bridge.apply(values);
        }
    }

    /** A banner request found no ad. */
    public static void handleNoAd(NativeAdController controller, AdError adError) {
        sendError(controller.loadCallback, adError);
    }

    /** A native (self-rendered) load failed. */
    public static void notifyLoadFail(NativeAdController controller, AdError adError) {
        sendError(controller.loadCallback, adError);
    }

    /** An express load or render failed. */
    public static void reportError(NativeAdController controller, AdError adError) {
        sendError(controller.callback != null ? controller.callback : controller.loadCallback, adError);
    }
}
