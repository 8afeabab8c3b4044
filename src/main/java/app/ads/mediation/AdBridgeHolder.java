package app.ads.mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A GDT full-screen video ad on the mediation side; its reward is reported through mGMAd. */
public class AdBridgeHolder extends MediationBaseAdBridge {
}
