// Stand-in for the unserved GroMore mediation MediationSplashRequestInfo: the fallback splash
// source (network name, code id, app id, app key).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
    public final String adnName;
    public final String codeId;
    public final String appId;
    public final String appKey;

    public MediationSplashRequestInfo(String adnName, String codeId, String appId, String appKey) {
        this.adnName = adnName;
        this.codeId = codeId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
