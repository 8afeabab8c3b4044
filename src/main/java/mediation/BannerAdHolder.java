package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A GDT banner in the mediation layer; loaded is set by the first load result. */
public final class BannerAdHolder extends MediationBaseAdBridge {
    public final BannerAdConfig config;
    public UnifiedBannerView bannerView;
    public boolean loaded;

    public BannerAdHolder(BannerAdConfig config) {
        this.config = config;
    }
}
