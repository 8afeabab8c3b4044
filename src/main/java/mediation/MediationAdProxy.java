package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A reward video ad of the mediation layer; events go to its mGMAd. */
public class MediationAdProxy extends MediationBaseAdBridge {
}
