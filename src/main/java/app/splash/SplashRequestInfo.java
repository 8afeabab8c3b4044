/*
 * Concrete subclass of MediationSplashRequestInfo that passes its four constructor strings
 * unchanged to the superclass.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public final class SplashRequestInfo extends MediationSplashRequestInfo {
    public SplashRequestInfo(String codeId, String appId, String amn, String amk) {
        super(codeId, appId, amn, amk);
    }
}
