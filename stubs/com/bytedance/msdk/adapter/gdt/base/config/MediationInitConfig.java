// Stand-in for the unserved GroMore GDT adapter's MediationInitConfig: the network's start-up
// values and the mediation callback (init callback) that start-up events are applied to.
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class MediationInitConfig {
    public String appId;
    public String appKey;
    public MediationBaseAdBridge.Bridge initCallback;

    public MediationBaseAdBridge.Bridge getInitCallback() {
        return initCallback;
    }
}
