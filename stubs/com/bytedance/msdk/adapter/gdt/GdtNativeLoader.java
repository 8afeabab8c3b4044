// Stand-in for the unserved GroMore GDT adapter's GdtNativeLoader: the slot of a native load; the
// placeholder mediation does no server bidding.
package com.bytedance.msdk.adapter.gdt;

public class GdtNativeLoader {
    public String adnId;
    public String adm;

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
