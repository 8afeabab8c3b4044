package app.ads.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;

/** Starts the GDT SDK for the mediation layer and keeps the config it was started with. */
public final class GdtInitializer {
    public MediationInitConfig config;
    public boolean started;

    public void initialize(MediationInitConfig initConfig) {
        config = initConfig;
        started = true;
    }

    /** Starts the SDK; the outcome and its duration go to the adapter configuration. */
    public void initialize(Context context, GdtAdapterConfiguration adapter, MediationInitConfig initConfig) {
        initialize(initConfig);
        GDTAdSdk.start(new SdkInitListener(adapter, System.currentTimeMillis()));
    }
}
