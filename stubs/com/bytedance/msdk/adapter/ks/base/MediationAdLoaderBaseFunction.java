// Stand-in for the unserved GroMore Kuaishou adapter's MediationAdLoaderBaseFunction: base of an
// adapter's loader; a failure is kept as the loader's last error.
package com.bytedance.msdk.adapter.ks.base;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class MediationAdLoaderBaseFunction {
    public String adnId;
    public MediationBaseAdBridge.Bridge gmBridge;
    public int errorCode;
    public String errorMessage;

    public String getAdnId() {
        return adnId;
    }

    public MediationBaseAdBridge.Bridge getGMBridge() {
        return gmBridge;
    }

    public void notifyAdFailed(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }
}
