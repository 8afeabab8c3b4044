package app.ad.nativead;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** Loads a reward video; load results go to loadCallback, the loaded ad is wrapped in ad. */
public final class RewardVideoAdLoader {
    public Object rewardAd;
    public RewardVideoAdWrapper ad;
    public MediationBaseAdBridge.Bridge loadCallback;

    /** Wraps the loaded ad once; later calls keep the same wrapper. */
    public void createAd() {
        if (ad == null) {
            ad = new RewardVideoAdWrapper();
        }
        ad.rewardAd = rewardAd;
    }
}
