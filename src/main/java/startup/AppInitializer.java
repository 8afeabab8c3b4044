package startup;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.localset.app.AppAcceptedLocalSet;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.IUmengRegisterCallback;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;

import holder.ActivityHolder;
import info.AppInfo;

/**
 * Starts what the app needs beside its own code: the context holder, the package facts of AppInfo,
 * Umeng analytics and push with the key of the cached app config, and the ad SDK with the config's
 * ad app id. Umeng only pre-initialises and the ad SDK stays off until the privacy terms are
 * accepted; the splash calls init again after that.
 */
public final class AppInitializer {
    /** True once the ad SDK was initialised; the splash shows an ad only then. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        ActivityHolder.attach(application);
        if (AppInfo.versionName == null) {
            readPackage(application);
        }
        boolean accepted = Boolean.TRUE.equals(new AppAcceptedLocalSet().getFlag());
        AppConfigVO config = AppConfigCache.create().get(null);
        AppConfigVO.Umeng umeng = config == null ? null : config.getUmeng();
        if (umeng != null && !TextUtils.isEmpty(umeng.getAppKey())) {
            try {
                UMConfigure.preInit(application, umeng.getAppKey(), AppInfo.channel);
                if (accepted && !UMConfigure.getInitStatus()) {
                    UMConfigure.init(application, umeng.getAppKey(), AppInfo.channel, UMConfigure.DEVICE_TYPE_PHONE, umeng.getAppMessageSecret());
                    PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
                        @Override
                        public void onSuccess(String deviceToken) {
                            Log.i("AppInitializer", "push registered");
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            Log.w("AppInitializer", "push register failed " + code + " " + message);
                        }
                    });
                }
            } catch (Throwable e) {
                // The Umeng SDK loads native code that some hosts lack; the app runs on without it.
                Log.w("AppInitializer", "umeng init failed", e);
            }
        }
        AppConfigVO.AppAdVO appAd = config == null || config.getApp() == null ? null : config.getApp().getAppAd();
        if (accepted && !initialized.get() && appAd != null && !TextUtils.isEmpty(appAd.getAppId())) {
            TTAdSdk.init(application, new TTAdConfig.Builder().appId(appAd.getAppId()).build());
            initialized.set(true);
        }
    }

    /** Version name and the hex SHA-1 of the signing certificate. */
    private static void readPackage(Application application) {
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 64);
            AppInfo.versionName = packageInfo.versionName;
            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(packageInfo.signatures[0].toByteArray());
                AppInfo.sign = String.format("%040x", new BigInteger(1, digest));
            }
        } catch (Exception e) {
            Log.w("AppInitializer", "package info unavailable", e);
        }
    }
}
