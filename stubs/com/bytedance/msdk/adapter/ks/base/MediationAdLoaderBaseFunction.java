// Stand-in for the unserved GroMore Kuaishou adapter's MediationAdLoaderBaseFunction: base of an
// adapter's loader; the ads the adapter hands it are kept (notifyAdSuccess), a failure as the
// loader's last error.
package com.bytedance.msdk.adapter.ks.base;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.ArrayList;
import java.util.List;

public class MediationAdLoaderBaseFunction {
    public String adnId;
    public MediationBaseAdBridge.Bridge gmBridge;
    public int errorCode;
    public String errorMessage;
    public final List<MediationBaseAdBridge> loadedAds = new ArrayList<>();

    public String getAdnId() {
        return adnId;
    }

    public MediationBaseAdBridge.Bridge getGMBridge() {
        return gmBridge;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, MediationBaseAdBridge.Bridge bridge) {
        loadedAds.add(ad);
    }

    public void notifyAdFailed(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }
}
