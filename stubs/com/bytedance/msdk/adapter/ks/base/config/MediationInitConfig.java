// Stand-in for the unserved GroMore Kuaishou adapter's MediationInitConfig: the privacy switches
// handed to the network at start-up.
package com.bytedance.msdk.adapter.ks.base.config;

public class MediationInitConfig {
    public boolean limitPersonalAds;
    public boolean programmaticRecommend = true;

    public boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }

    public boolean isProgrammaticRecommend() {
        return programmaticRecommend;
    }
}
