/*
 * Initialises the Kuaishou SDK with the app id, the app name and the shared device controller, and
 * times the init. It then applies the recommendation settings and reports success or failure to
 * the adapter configuration.
 */
package taltevex;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsAdapterConfiguration;
import com.bytedance.msdk.adapter.ks.base.config.MediationInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class KsSdkInitTask implements Runnable {

    public final KsAdapterConfiguration adapterConfig;
    public final MediationInitConfig initConfig;
    public final CleanupTask configHolder;
    public final Context context;
    public final String appId;
    public final String appName;

    public KsSdkInitTask(final CleanupTask parent, final Context ctx, final String id, final String name, final KsAdapterConfiguration cfg, final MediationInitConfig initConfig) {
        this.configHolder = parent;
        this.context = ctx;
        this.appId = id;
        this.appName = name;
        this.adapterConfig = cfg;
        this.initConfig = initConfig;
    }

    @Override
    public final void run() {
        final KsAdapterConfiguration cfg = adapterConfig;
        MediationInitConfig mConfig = initConfig;

        try {
            final long initTimeStart = System.currentTimeMillis();
            final SdkConfig sdkConfig = new SdkConfig.Builder().appId(appId).appName(appName).customController(configHolder.deviceController).build();
            KsAdSDK.init(context, sdkConfig);
            // start() is called only when HandlerSix.checkVersion accepts the given version
            // string, and its time counts in the measured init span.
            if (HandlerSix.checkVersion("3.3.61")) {
                KsAdSDK.start();
            }
            final long initTimeEnd = System.currentTimeMillis();
            cfg.notifyInitTime(1, initTimeStart, initTimeEnd);

            // Personalised recommendation is on exactly when the config does not limit personal
            // ads.
            KsAdSDK.setPersonalRecommend(!mConfig.isLimitPersonalAds());
            KsAdSDK.setProgrammaticRecommend(mConfig.isProgrammaticRecommend());

            // Success is flagged only after every earlier step returned normally. Any Throwable on
            // the way skips it and reports failure instead.
            cfg.setInitSuccess(true);
            cfg.notifySuccess();

        } catch (Throwable t) {
            t.printStackTrace();
            cfg.notifyFail("ks init fail in other thread");
        }
    }
}
