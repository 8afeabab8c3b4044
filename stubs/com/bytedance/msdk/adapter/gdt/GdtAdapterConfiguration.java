// Stand-in for the unserved GroMore GDT adapter's GdtAdapterConfiguration: records the outcome and
// timing of the network's start-up.
package com.bytedance.msdk.adapter.gdt;

public class GdtAdapterConfiguration {
    /** 1 started, 0 failed, -1 not reported yet. */
    public int initStatus = -1;
    public long initMillis;

    public void notifyInitTime(int status, long start, long end) {
        initStatus = status;
        initMillis = end - start;
    }
}
