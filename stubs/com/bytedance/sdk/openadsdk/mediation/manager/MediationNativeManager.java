// Stand-in for the unserved GroMore mediation MediationNativeManager: tells whether a feed ad is an
// express (SDK-rendered) ad; the placeholder feed ads are.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public boolean isExpress() {
        return true;
    }
}
