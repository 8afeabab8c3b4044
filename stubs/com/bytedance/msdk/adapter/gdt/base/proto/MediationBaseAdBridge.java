// Stand-in for the unserved GroMore GDT adapter's MediationBaseAdBridge: base of an adapter's ad,
// holding its price and the mediation ad (mGMAd) that event arrays are applied to.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public class MediationBaseAdBridge {
    /** The mediation side of an ad: takes the event arrays (code at key -99999987) of this ad. */
    public interface Bridge {
        Object apply(SparseArray<Object> values);
    }

    public Bridge mGMAd;
    public double cpm;
    public String cpmLevel;
    public int rewardAmount;
    public String rewardName;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
