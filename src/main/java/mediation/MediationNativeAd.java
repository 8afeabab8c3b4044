package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A GDT native ad in the mediation layer; tag names it in the log. */
public class MediationNativeAd extends MediationBaseAdBridge {
    public String tag;
}
