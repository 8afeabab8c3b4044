package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** How a GDT banner is priced and whom its load result is told. */
public final class BannerAdConfig {
    public final Bidder bidder;

    public BannerAdConfig(Bidder bidder) {
        this.bidder = bidder;
    }

    /** The mediation loader of the banner. */
    public interface Bidder {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationBaseAdBridge ad, MediationBaseAdBridge.Bridge bridge);

        void notifyAdFailed(int code, String message);
    }
}
