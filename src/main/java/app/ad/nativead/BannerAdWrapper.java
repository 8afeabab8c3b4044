package app.ad.nativead;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A received banner handed to the mediation side; its events go to callback once set. */
public final class BannerAdWrapper {
    public UnifiedBannerView bannerView;
    public MediationBaseAdBridge.Bridge callback;
}
