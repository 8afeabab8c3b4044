package netinfo;

import android.os.Build;

import java.util.UUID;

/**
 * Device description sent in the uploader's User-Agent; the request appends its suffix and ")".
 */
public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();

    public final String userAgentPrefix;

    private DeviceInfo() {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        this.userAgentPrefix = "Uploader (" + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + "-" + Build.MODEL + "; " + id;
    }
}
