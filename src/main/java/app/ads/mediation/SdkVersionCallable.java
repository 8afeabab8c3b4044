/*
 * Returns the integrated GDT SDK version from SDKStatus as the Callable result, so the lookup can
 * run on whatever thread the caller's executor uses.
 */
package app.ads.mediation;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    public final GdtAdWrapper owner;

    public SdkVersionCallable(GdtAdWrapper gdtAdWrapper) {
        this.owner = gdtAdWrapper;
    }

    @Override
    public final Object call() {
        this.owner.getClass();
        return SDKStatus.getIntegrationSDKVersion();
    }
}
