// Stand-in for the unserved GroMore Kuaishou adapter's MediationAdSlotValueSet: the values of one
// ad request as handed to the adapter.
package com.bytedance.msdk.adapter.ks.base.config;

public class MediationAdSlotValueSet {
    public String adnId;
    public int adCount = 1;
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
