/*
 * Reads every answer from configHolder.config at the moment the SDK asks, so nothing is cached
 * here. List values are converted to the array or null form that the SDK methods return.
 */
package taltevex;

import android.location.Location;

import com.bytedance.msdk.adapter.ks.base.config.IMediationLocation;
import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * Answers the Kuaishou SDK's device and privacy queries from the mediation init config.
 * */
public final class KsDeviceController extends KsCustomController {

    public final CleanupTask configHolder;

    public KsDeviceController(final CleanupTask parent) {
        this.configHolder = parent;
    }

    @Override
    public final boolean canReadLocation() {
        return configHolder.config.isCanUseLocation();
    }

    @Override
    public final boolean canUseMacAddress() {
        return configHolder.config.isCanUseMacAddress();
    }

    @Override
    public final boolean canUsePhoneState() {
        return configHolder.config.isCanUsePhoneState();
    }

    @Override
    public final String getImei() {
        return configHolder.config.getDevImei();
    }

    @Override
    public final String[] getImeis() {
        // Null and empty lists both yield null. Otherwise the entries are copied in order into a
        // new array, e.g. [a, b] becomes {a, b}.
        final List<String> imeis = configHolder.config.getDevImeis();
        if (imeis == null || imeis.isEmpty())
            return null;

        final int size = imeis.size();
        final String[] imeis2 = new String[size];
        for (int i = 0; i < size; i++) {
            imeis2[i] = imeis.get(i);
        }
        return imeis2;
    }

    @Override
    public final boolean canUseOaid() {
        return configHolder.config.isCanUseOaid();
    }

    @Override
    public final String getOaid() {
        return configHolder.config.getDevOaid();
    }

    @Override
    public final boolean canUseStoragePermission() {
        // Storage permission is answered from the write-external flag.
        return configHolder.config.isCanUseWriteExternal();
    }

    @Override
    public final String getAndroidId() {
        return configHolder.config.getAndroidId();
    }

    @Override
    public final String getMacAddress() {
        return configHolder.config.getMacAddress();
    }

    @Override
    public final boolean canReadInstalledPackages() {
        // Permission to read installed packages comes from the config's appList() flag, separate
        // from the list returned below.
        return configHolder.config.appList();
    }

    @Override
    public final List<String> getInstalledPackages() {
        final List<String> appList = configHolder.config.getAppList();
        // An empty list is reported as null, the same as a missing one.
        if (appList == null || appList.isEmpty())
            return null;

        return appList;
    }

    @Override
    public final Location getLocation() {
        final IMediationLocation location = configHolder.config.getLocation();

        if (location != null) {
            // Only latitude and longitude are copied into a Location with an empty provider name;
            // a missing config location gives null.
            final Location loc = new Location("");
            loc.setLatitude(location.getLatitude());
            loc.setLongitude(location.getLongitude());
            return loc;
        }

        return null;
    }

    @Override
    public final boolean canUseNetworkState() {
        // Network-state permission is answered from the Wi-Fi-state flag.
        return configHolder.config.isCanUseWifiState();
    }
}
