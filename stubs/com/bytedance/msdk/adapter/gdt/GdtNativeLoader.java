// Stand-in for the unserved GroMore GDT adapter's GdtNativeLoader: the slot of a native load; the
// placeholder mediation does no server bidding. The adapter hands it the ads it loaded (callLoadSuccess) or why
// none came (callLoadFail), as the mediation SDK takes them from its custom loaders.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeLoader {
    public String adnId;
    public String adm;
    public final List<MediationBaseAdBridge> loadedAds = new ArrayList<>();
    public String loadFailure;

    public void callLoadSuccess(List<? extends MediationBaseAdBridge> ads) {
        loadedAds.addAll(ads);
    }

    public void callLoadFail(int code, String message) {
        loadFailure = code + ": " + message;
    }

    public String getAdnId() {
        return adnId;
    }

    public String getAdm() {
        return adm;
    }

    public boolean isServerBidding() {
        return adm != null;
    }
}
