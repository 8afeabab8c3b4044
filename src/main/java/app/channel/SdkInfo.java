package app.channel;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.network.MultiPurposeHolder;

/**
 * Version facts for the QQ connect code: the SDK version, this app's package, and the version of
 * the last package passed to loadVersion.
 */
public final class SdkInfo {
    public static final SdkInfo instance = new SdkInfo();
    public static Context appContext;
    /** Device model and name, loaded by MultiPurposeHolder.loadDeviceInfo. */
    public static final MultiPurposeHolder deviceInfo = new MultiPurposeHolder(0, null, null);
    public static String versionName = "";
    public static String versionCode = "";

    public final Object version = "3.5.17.lite";

    public static String getPackageName() {
        return appContext == null ? "" : appContext.getPackageName();
    }

    /** Reads versionName and versionCode of the package; both are empty when it is not installed. */
    public static void loadVersion(Context context, String packageName) {
        PackageInfo info = ChannelUtil.getPackageInfo(context, packageName);
        if (info == null) {
            versionName = "";
            versionCode = "";
            return;
        }
        versionName = info.versionName == null ? "" : info.versionName;
        versionCode = String.valueOf(info.versionCode);
    }
}
