/*
 * Reports the outcome of GDT SDK startup to the adapter configuration. notifyInitTime gets 1 on
 * success or 0 on failure, along with the start time given at construction and the current time in
 * milliseconds. For example, a start at 1000 that succeeds at 1250 gives notifyInitTime(1, 1000,
 * 1250).
 */
package app.ads.mediation;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class SdkInitListener implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration adapter;
    public final long startTime;

    public SdkInitListener(GdtAdapterConfiguration gdtAdapterConfiguration, long startTime) {
        this.adapter = gdtAdapterConfiguration;
        this.startTime = startTime;
    }

    @Override
    public final void onStartFailed(Exception e) {
        // The exception is not forwarded; only the failure code and the timing reach the adapter.
        long currentTimeMillis = System.currentTimeMillis();
        this.adapter.notifyInitTime(0, this.startTime, currentTimeMillis);
    }

    @Override
    public final void onStartSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        this.adapter.notifyInitTime(1, this.startTime, currentTimeMillis);
    }
}
