// Stand-in for the unserved GroMore mediation MediationBaseManager: price and lifetime of a loaded
// ad. The placeholder ads carry no price, so the eCPM answers are null.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    public boolean destroyed;

    public String getShowEcpm() {
        return null;
    }

    public String getBestEcpm() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }
}
