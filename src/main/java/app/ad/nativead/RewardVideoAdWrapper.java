package app.ad.nativead;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A loaded reward video handed to the mediation side; its events go to callback once set. */
public final class RewardVideoAdWrapper {
    public Object rewardAd;
    public MediationBaseAdBridge.Bridge callback;
}
