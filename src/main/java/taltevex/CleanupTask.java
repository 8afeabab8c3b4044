package taltevex;

import com.bytedance.msdk.adapter.ks.base.config.MediationInitConfig;

/**
 * Holds the mediation init config that the Kuaishou SDK's device controller answers from; release
 * drops the controller.
 */
public final class CleanupTask {
    public final MediationInitConfig config;
    public KsDeviceController deviceController;

    public CleanupTask(MediationInitConfig config) {
        this.config = config;
        this.deviceController = new KsDeviceController(this);
    }

    public void release() {
        deviceController = null;
    }
}
