// Stand-in for the unserved GroMore Kuaishou adapter's MediationInitConfig: the privacy switches
// and device values handed to the network at start-up; by default nothing is shared.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.List;

/**
 * Holds the privacy switches and device values as plain public fields with getters; every switch
 * starts off except programmaticRecommend, and every value starts null.
 */
public class MediationInitConfig {
    public boolean limitPersonalAds;
    public boolean programmaticRecommend = true;
    public boolean canUseLocation;
    public boolean canUseMacAddress;
    public boolean canUsePhoneState;
    public boolean canUseOaid;
    public boolean canUseWriteExternal;
    public boolean canUseWifiState;
    public boolean appList;
    public String devImei;
    public List<String> devImeis;
    public String devOaid;
    public String androidId;
    public String macAddress;
    public List<String> installedApps;
    public IMediationLocation location;

    public boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }

    public boolean isProgrammaticRecommend() {
        return programmaticRecommend;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public boolean isCanUseMacAddress() {
        return canUseMacAddress;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    public boolean isCanUseOaid() {
        return canUseOaid;
    }

    public boolean isCanUseWriteExternal() {
        return canUseWriteExternal;
    }

    public boolean isCanUseWifiState() {
        return canUseWifiState;
    }

    public boolean appList() {
        return appList;
    }

    public String getDevImei() {
        return devImei;
    }

    public List<String> getDevImeis() {
        return devImeis;
    }

    public String getDevOaid() {
        return devOaid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public List<String> getAppList() {
        return installedApps;
    }

    public IMediationLocation getLocation() {
        return location;
    }
}
